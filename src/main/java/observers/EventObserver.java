package observers;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Receives a permission answer for an activity; kind 16 hands it to the callback. */
public final class EventObserver implements Function1 {
    public final Function1 callback;
    public final int kind;
    public final Activity activity;

    public EventObserver(Function1 callback, int kind, Activity activity) {
        this.callback = callback;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object granted) {
        this.callback.invoke(granted);
        return Unit.INSTANCE;
    }
}
