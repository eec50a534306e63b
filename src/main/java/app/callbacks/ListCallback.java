/*
 * Adapts a ValueCallback to a one-argument Kotlin function: invoke passes its argument straight to
 * onValue and returns Unit.
 */
package app.callbacks;

import app.functions.ValueCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: hands the written file's result on to the callback. */
public final class ListCallback implements Function1 {
    public final int kind;
    public final ValueCallback callback;

    public ListCallback(int kind, ValueCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object result) {
        // The result goes on as it is, with no cast and no null check.
        this.callback.onValue(result);
        return Unit.INSTANCE;
    }
}
