package belverix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A predictive back gesture's start (kind 0) or progress (kind 1). The dispatcher's callbacks take
 * only the press, so the event goes no further.
 */
public final class BackEventAction extends Lambda implements Function1 {
    public final BackPressDispatcher dispatcher;
    public final int kind;

    public BackEventAction(BackPressDispatcher dispatcher, int kind) {
        super(1);
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object backEvent) {
        return Unit.INSTANCE;
    }
}
