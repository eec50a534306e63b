// Stand-in for androidx.activity.ComponentActivity's own state as activity 1.8 keeps it (private there,
// and 1.8 does not link here): its context helper, view model store, draw tracker, lifecycle and back
// dispatcher, as far as belverix.BelveRixObserver reads them.
package belverix;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

public class HostActivity extends ComponentActivity {
    public final ContextHelper contextHelper = new ContextHelper();
    public final FirstDrawTracker drawTracker = new FirstDrawTracker();
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final BackPressDispatcher backDispatcher = new BackPressDispatcher(this::finish);
    public ViewModelStore modelStore;

    public HostActivity() {
        drawTracker.activity = this;
    }

    /** The store, restored or made by BelveRixObserver type 2 on first use. */
    public ViewModelStore getModelStore() {
        if (modelStore == null) {
            modelStore = new ViewModelStore();
        }
        return modelStore;
    }
}
