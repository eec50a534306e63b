package app.callbacks;

import app.functions.DirectoryCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: hands the written file's result on to the callback. */
public final class ListCallback implements Function1 {
    public final int kind;
    public final DirectoryCallback callback;

    public ListCallback(int kind, DirectoryCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object result) {
        this.callback.onValue(result);
        return Unit.INSTANCE;
    }
}
