// Stand-in for Crashlytics' background initialisation job (Crashlytics is not served): nothing is collected or sent,
// and the job finishes at once.
package jobs;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

import listeners.SettingsProvider;
import work.Controller;

public final class ControllerJob implements Callable<Task<Object>> {
    public ControllerJob(Controller controller, int kind, SettingsProvider settings) {
    }

    @Override
    public Task<Object> call() {
        return Tasks.forResult(null);
    }
}
