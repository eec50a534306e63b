package files;

import kotlin.jvm.functions.Function1;

/** Tells a callback, on the main thread, whether a file job succeeded (kind 2) or failed (kind 1). */
public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Function1 callback;

    public ResultRunnable(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (callback != null) {
            callback.invoke(kind == 2);
        }
    }
}
