/*
 * Four shared instances of one Kotlin Function1 class, each dispatching on its kind inside invoke.
 * Kind 0 tests whether a File is a directory and kind 1 wraps a File in a StoredItem. Kinds 2 and
 * 3 unbox a Boolean argument and return Unit. Each branch casts its argument to the type it
 * expects, so passing the wrong type throws ClassCastException.
 */
package gallery.ui;

import java.io.File;

import app.models.StoredItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * File related callbacks taking one argument; the handled case is chosen by {@code kind}.
 */
public final class FileSelector extends Lambda implements Function1 {
    public static final FileSelector DIRECTORY_CHECK = new FileSelector(0);
    public static final FileSelector FILE_TO_ITEM = new FileSelector(1);
    public static final FileSelector BOOLEAN_CONSUMER = new FileSelector(2);

    public static final FileSelector BOOLEAN_CONSUMER_ALT = new FileSelector(3);
    /**
     * Picks the branch in invoke; any value other than 0, 1 or 2 takes the default Boolean branch,
     * as BOOLEAN_CONSUMER_ALT with 3 does.
     */
    public final int kind;

    public FileSelector(int kind) {
        // Arity 1 is declared to the Kotlin Lambda base, matching Function1.
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                return file.isDirectory();
            }
            case 1: {
                File file2 = (File) obj;
                Intrinsics.checkNotNullParameter(file2, "it");
                String absolutePath = file2.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                String name = file2.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // The item takes the absolute path and the bare name, the flag true and zero for
                // the three numeric fields.
                return new StoredItem(absolutePath, name, true, 0, 0L, 0L);
            }
            case 2: {
                ((Boolean) obj).booleanValue();
                // A null argument throws NullPointerException when unboxed, and any non-Boolean
                // throws ClassCastException.
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            }
        }
    }
}
