package app.callbacks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Holds the scope, handler, state and caller context of a request. Only callerContext is checked
 * for null, so the other fields may be null.
 */
public final class RequestContext extends StoreMessage {
    public final Function2 scope;
    public final CompletableDeferred handler;
    public final StoreState state;
    public final CoroutineContext callerContext;

    public RequestContext(
            Function2 scope,
            CompletableDeferred handler,
            StoreState state,
            CoroutineContext callerContext) {
        super();

        Intrinsics.checkNotNullParameter(
                callerContext,
                "callerContext");

        this.scope = scope;
        this.handler = handler;
        this.state = state;
        this.callerContext = callerContext;
    }
}
