package refs;

/**
 * Stands in for Kotlin's kotlin.jvm.internal.Ref.IntRef (its field element) under the name and field that
 * app.transport.BackgroundTask uses: a counter a lambda captures and changes.
 */
public final class IntHolder {
    public int value;
}
