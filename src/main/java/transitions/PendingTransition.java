package transitions;

import android.view.View;

/** A transition of view towards target, reported to listener when it ends. */
public final class PendingTransition {
    public TransitionListener listener;
    public View view;
    public Object target;
}
