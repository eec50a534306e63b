// Stand-in for androidx.lifecycle.ProcessLifecycleOwner under its shortened name (its counters are
// private in lifecycle-process): the counters and flags its delayed pause/stop reads.
package androidx.lifecycle;

public final class k0_2 implements LifecycleOwner {
    public static final k0_2 i = new k0_2();
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final LifecycleRegistry f = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }
}
