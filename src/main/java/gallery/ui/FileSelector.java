package gallery.ui;

import java.io.File;

import app.storage.StoredItem;

/**
 * File related callbacks taking one argument; the handled case is chosen by {@code kind}.
 */
public final class FileSelector extends hf.i_2 implements gf.l_2 {
    /**
     * Kind 0 tests for a directory, kind 1 turns a File into a StoredItem, and kinds 2 and 3
     * ignore their Boolean.
     */
    public static final FileSelector DIRECTORY_CHECK = new FileSelector(0);
    public static final FileSelector FILE_TO_ITEM = new FileSelector(1);
    public static final FileSelector BOOLEAN_CONSUMER = new FileSelector(2);

    public static final FileSelector BOOLEAN_CONSUMER_ALT = new FileSelector(3);
    public final int kind;

    public FileSelector(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0: {
                File file = (File) obj;
                ae.b_2.j(file, "it");
                return file.isDirectory();
            }
            case 1: {
                File file2 = (File) obj;
                ae.b_2.j(file2, "it");
                String absolutePath = file2.getAbsolutePath();
                ae.b_2.i(absolutePath, "getAbsolutePath(...)");
                String name = file2.getName();
                ae.b_2.i(name, "getName(...)");
                // Only the absolute path and name depend on the file; the other arguments are the
                // same for every file.
                return new StoredItem(absolutePath, name, true, 0, 0L, 0L, 120);
            }
            case 2: {
                ((Boolean) obj).booleanValue();
                return ue.m_2.a;
            }
            default: {
                ((Boolean) obj).booleanValue();
                return ue.m_2.a;
            }
        }
    }
}
