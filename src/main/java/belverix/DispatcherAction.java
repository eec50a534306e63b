package belverix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The platform's back events for a dispatcher: kinds 0 and 2 a press, kind 1 a cancelled gesture.
 */
public final class DispatcherAction extends Lambda implements Function0 {
    public final BackPressDispatcher dispatcher;
    public final int kind;

    public DispatcherAction(BackPressDispatcher dispatcher, int kind) {
        super(0);
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            dispatcher.currentCallback = null;
        } else {
            dispatcher.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
