package app.callbacks;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** A file-backed store; one instance per file, registered in INSTANCES by absolute path. */
public final class FileCache {
    public static final Object LOCK = new Object();
    public static final Map<String, FileCache> INSTANCES = new HashMap<>();
    public final File directory;
    public final Errors errors = new Errors();

    public FileCache(File directory) {
        this.directory = directory;
    }

    public File getDirectory() {
        return this.directory;
    }

    /** The failures reported so far; the last one is what readers see. */
    public static final class Errors {
        public Object last;

        public void emit(Object failure) {
            this.last = failure;
        }
    }
}
