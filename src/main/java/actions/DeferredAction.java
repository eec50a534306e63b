package actions;

/** A job of kind kind on target, handed to a host to run later. */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public boolean ran;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ran = true;
    }
}
