package app.callbacks;

import app.runtime.Checks;
import app.functions.ResultCallback;
import app.requests.Handler;
import app.requests.HandlerProvider;
import app.context.ContextHolder;

/**
 * Holds the scope, handler, store and caller context of a request. Only callerContext is checked
 * for null, so the other fields may be null.
 */
public final class RequestContext extends BaseRequest {
    public final ResultCallback scope;
    public final Handler handler;
    public final Store store;
    public final ContextHolder callerContext;

    public RequestContext(
            ResultCallback scope,
            HandlerProvider handler,
            Store store,
            ContextHolder callerContext) {
        super();

        Checks.checkNotNullParameter(
                callerContext,
                "callerContext");

        this.scope = scope;
        this.handler = handler;
        this.store = store;
        this.callerContext = callerContext;
    }
}
