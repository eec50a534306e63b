package fragments;

import belverix.BackCallback;
import belverix.BackPressDispatcher;

/**
 * A fragment back stack: its back callback, the dispatcher it sits in, and popping.
 */
public abstract class BackStackManager {
    public BackCallback backCallback;
    public BackPressDispatcher backDispatcher;

    public abstract boolean executePendingActions(boolean allowStateLoss);

    public abstract void popBackStack();
}
