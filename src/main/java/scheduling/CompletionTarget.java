package scheduling;

/** Something that a posted job completes. */
public interface CompletionTarget {
    void complete(Object result);
}
