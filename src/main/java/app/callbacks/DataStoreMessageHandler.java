/*
 * Acts as a two-argument callback taking a store message and an optional cause. When the message
 * is a RequestContext, its pending handler is failed with that cause. Any other message type is
 * ignored, and the call returns Unit.
 */
package app.callbacks;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Fails the pending update of a message that was never delivered.
public final class DataStoreMessageHandler extends Lambda implements Function2 {
    public static final DataStoreMessageHandler instance = new DataStoreMessageHandler(2);

    public DataStoreMessageHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object message, Object cause) {
        StoreMessage storeMessage = (StoreMessage) message;
        Throwable th = (Throwable) cause;
        Intrinsics.checkNotNullParameter(storeMessage, "msg");
        if (storeMessage instanceof RequestContext) {
            RequestContext request = (RequestContext) storeMessage;
            Throwable exception = th;
            // A null cause still fails the handler, using a CancellationException in its place, so
            // the waiter is never left pending.
            if (th == null) {
                exception = new CancellationException("DataStore scope was cancelled before updateData could complete");
            }
            request.handler.completeExceptionally(exception);
        }
        return Unit.INSTANCE;
    }
}
