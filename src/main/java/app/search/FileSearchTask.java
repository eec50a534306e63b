package app.search;

import java.io.File;

import activities.BaseActivity;
import kotlin.jvm.functions.Function1;

/** Hands the callback the path of each entry in the folder. */
public final class FileSearchTask {
    public FileSearchTask(BaseActivity activity, String folder, Function1 callback) {
        File[] files = new File(folder).listFiles();
        if (files != null) {
            for (File file : files) {
                callback.invoke(file.getPath());
            }
        }
    }
}
