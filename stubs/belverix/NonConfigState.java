// Stand-in for androidx.activity.ComponentActivity.NonConfigurationInstances (package-private there).
package belverix;

import androidx.lifecycle.ViewModelStore;

/** What an activity keeps across a configuration change. */
public final class NonConfigState {
    public ViewModelStore modelStore;
}
