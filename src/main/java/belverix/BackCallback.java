package belverix;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * A back callback: only an enabled one takes a press. enabledChangedListener is told of a change
 * of enabled, and cancellables remove it from its dispatchers.
 */
public class BackCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList<CallbackCancellable> cancellables = new CopyOnWriteArrayList<>();
    public Function0 enabledChangedListener;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }
}
