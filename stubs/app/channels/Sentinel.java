package app.channels;

/** Stands in for kotlinx.coroutines' EMPTY symbol under the name ActionContinuation uses: no element. */
public final class Sentinel {
    public static final Object EMPTY = new Sentinel();

    private Sentinel() {
    }
}
