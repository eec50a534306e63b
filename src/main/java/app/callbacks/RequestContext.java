package app.callbacks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Holds the scope, handler, store and caller context of a request. Only callerContext is checked
 * for null, so the other fields may be null.
 */
public final class RequestContext extends BaseRequest {
    public final Function2 scope;
    public final CompletableDeferred handler;
    public final Store store;
    public final CoroutineContext callerContext;

    public RequestContext(
            Function2 scope,
            CompletableDeferred handler,
            Store store,
            CoroutineContext callerContext) {
        super();

        Intrinsics.checkNotNullParameter(
                callerContext,
                "callerContext");

        this.scope = scope;
        this.handler = handler;
        this.store = store;
        this.callerContext = callerContext;
    }
}
