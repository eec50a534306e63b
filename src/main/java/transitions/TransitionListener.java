package transitions;

import android.view.View;

/** Told when a pending transition of a view has ended. */
public interface TransitionListener {
    void onTransition(Object target, View view, boolean ended);
}
