package refs;

/**
 * Stands in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef (its field element) under the name and field that
 * app.transport.BackgroundTask uses: a value a lambda captures and changes.
 */
public final class ObjectHolder {
    public Object value;
}
