/*
 * Does nothing when invoked and returns Unit; the three shared instances receive kinds 0 to 2, but
 * the constructor keeps no kind, so all behave alike.
 */
package gallery.ui;

/**
 * Callback without arguments that does nothing.
 */
public final class NoopCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoopCallback NOOP_FIRST = new NoopCallback(0);
    public static final NoopCallback NOOP_SECOND = new NoopCallback(1);
    public static final NoopCallback NOOP_THIRD = new NoopCallback(2);

    public NoopCallback(int kind) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
