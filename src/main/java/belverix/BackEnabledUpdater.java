/*
 * Wraps a BackPressDispatcher as a zero-argument function that, when invoked, makes it recompute
 * whether any back callback is enabled. addCallback installs one as each callback's
 * enabledChangedListener, so a change in a callback's enabled state updates platform registration.
 */
package belverix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BackEnabledUpdater extends FunctionReferenceImpl implements Function0 {
    public final int mode;

    public BackEnabledUpdater(int mode, Object receiver) {
        // Arity 0 and the referenced method's name and JVM signature are recorded for Kotlin's
        // function-reference support; the dispatcher becomes the bound receiver that invoke casts.
        super(0, receiver, BackPressDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object dispatcher = this.receiver;
        // Every mode makes the same call and returns Unit.INSTANCE.
        switch (this.mode) {
            case 0:
                ((BackPressDispatcher) dispatcher).updateEnabledCallbacks();
                return unit;
            default:
                ((BackPressDispatcher) dispatcher).updateEnabledCallbacks();
                return unit;
        }
    }
}
