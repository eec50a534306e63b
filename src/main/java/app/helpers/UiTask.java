package app.helpers;

import kotlin.jvm.functions.Function1;


/** The rename job's steps on the main thread: 3 and 5 a file it could not rename, 4 and 6 the job done. */
public final class UiTask implements Runnable {
    public final int kind;
    public final Function1 callback;

    public UiTask(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
            case 5:
                callback.invoke(false);
                break;
            default:
                callback.invoke(true);
                break;
        }
    }
}
