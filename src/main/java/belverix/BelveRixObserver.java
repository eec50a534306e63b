/*
 * Observes a HostActivity's lifecycle and picks its job from type. Type 0 cancels pending input
 * events on the decor view at ON_STOP. Type 1 tears down at ON_DESTROY. Type 2 sets up the model
 * store on the first event it receives and then unregisters itself. Any other type gives
 * BackPressDispatcher the platform back dispatcher at ON_CREATE on API 33 and above.
 */
package belverix;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

public final class BelveRixObserver implements LifecycleEventObserver {
    /**
     * Values other than 0, 1 and 2 all take the default branch.
     */
    public final int type;
    public final HostActivity activity;

    public BelveRixObserver(HostActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int observerType = this.type;
        HostActivity host = this.activity;
        switch (observerType) {
            case 0:
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = host.getWindow();
                    // peekDecorView does not create a decor view; when the window or the decor
                    // view is missing, nothing happens.
                    View decorView = window == null ? null : window.peekDecorView();
                    if (decorView != null) {
                        decorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    host.contextHelper.context = null;
                    // During a configuration change the store is kept for the next instance; it is
                    // cleared only when the activity is really going away.
                    if (!host.isChangingConfigurations()) {
                        host.getModelStore().clear();
                    }
                    // The tracker is removed both as a posted runnable and as a draw listener, so
                    // neither fires after destruction.
                    FirstDrawTracker tracker = host.drawTracker;
                    Activity trackedActivity = tracker.activity;
                    trackedActivity.getWindow().getDecorView().removeCallbacks(tracker);
                    trackedActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(tracker);
                    return;
                }
                return;
            case 2:
                // Restores the retained store once, then stops observing.
                if (host.modelStore == null) {
                    NonConfigState state = (NonConfigState) host.getLastNonConfigurationInstance();
                    if (state != null) {
                        host.modelStore = state.modelStore;
                    }
                    if (host.modelStore == null) {
                        host.modelStore = new ViewModelStore();
                    }
                }
                host.lifecycleRegistry.removeObserver(this);
                return;
            default:
                if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                    BackPressDispatcher backDispatcher = host.backDispatcher;
                    // The platform dispatcher exists only from API 33. After it is set,
                    // setRegistered is called with the cached flag, so callbacks enabled before
                    // ON_CREATE get registered now.
                    OnBackInvokedDispatcher invoker = BackInvokedAccess.dispatcherOf((HostActivity) owner);
                    backDispatcher.dispatcher = invoker;
                    backDispatcher.setRegistered(backDispatcher.hasEnabledCallbacks);
                    return;
                }
                return;
        }
    }
}
