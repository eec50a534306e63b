/*
 * Adapts either a function or a BackStackManager into a BackCallback; type records which one
 * target holds, so BackPressDispatcher.onBackPressed knows how to cast and call it.
 */
package belverix;

import fragments.BackStackManager;
import kotlin.jvm.functions.Function1;

public final class CallbackWrapper extends BackCallback {

    public final int type;

    public final Object target;

    public CallbackWrapper(Function1 handler, boolean enabled) {
        super(enabled);
        this.type = 0;
        this.target = handler;
    }

    public CallbackWrapper(BackStackManager manager) {
        // Manager-backed wrappers start disabled.
        super(false);
        this.type = 1;
        this.target = manager;
    }
}
