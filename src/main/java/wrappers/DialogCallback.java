package wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs when a dialog's work is done; kind 1 calls the callback it wraps, if there is one. */
public final class DialogCallback implements Function0 {
    public final int kind;
    public final Function0 callback;

    public DialogCallback(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        if (this.callback != null) {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
