package app.context;

import kotlin.coroutines.CoroutineContext;

/** Stands in for the coroutine context under the name ActionContinuation uses; it is a CoroutineContext. */
public interface ContextHolder extends CoroutineContext {
}
