// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process, not in the build; its counters are
// private there): the counters and flags its delayed pause/stop reads.
package androidx.lifecycle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    /** How many activities are started. */
    public int a;
    /** How many activities are resumed. */
    public int b;
    public boolean pauseSent = true;
    /** Whether ON_STOP has been sent. */
    public boolean d = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
