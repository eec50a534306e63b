package holders;

/**
 * A mutable cell that a posted task reads its value from.
 */
public final class ValueHolder {
    public Object value;
}
