/*
 * Holds the suspended state of one StoreLoader.load call. When resumed, it stores the incoming
 * result and calls load again with itself, so load can use result and label to continue where it
 * stopped.
 */
package app.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StoreLoader loader;

    public StoreContinuation(StoreLoader storeLoader, Continuation continuation) {
        super(continuation);
        this.loader = storeLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of a suspended load.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
