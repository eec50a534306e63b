package app.gallery.rename;

import android.app.Activity;

import app.extensions.ActivityUtils;
import kotlin.jvm.functions.Function1;

/** A rename that stopped with an error (0 pattern, 1 simple): the error is shown and the callback told it failed. */
public final class ErrorRunnable implements Runnable {
    public final Activity activity;
    public final Exception exception;
    public final Function1 callback;
    public final int kind;

    public ErrorRunnable(Activity activity, Exception exception, Function1 callback, int kind) {
        this.activity = activity;
        this.exception = exception;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActivityUtils.showError(activity, exception);
        callback.invoke(false);
    }
}
