package belverix;

import functions.DirectoryCallbackTask;
import references.BoundReference;
import runtime.UnitValue;

/**
 * Bound reference to BackPressDispatcher.updateEnabledCallbacks().
 */
public final class BackEnabledUpdater extends BoundReference implements DirectoryCallbackTask {
    public final int mode;

    public BackEnabledUpdater(int mode, Object receiver) {
        super(0, receiver, BackPressDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V");
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        Object dispatcher = this.receiver;
        // Every mode makes the same call and returns UnitValue.INSTANCE.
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
