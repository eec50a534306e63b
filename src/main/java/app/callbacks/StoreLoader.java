package app.callbacks;

import kotlin.coroutines.Continuation;

/**
 * A suspending load; StoreContinuation resumes it.
 */
public interface StoreLoader {
    Object load(Object value, Continuation continuation);
}
