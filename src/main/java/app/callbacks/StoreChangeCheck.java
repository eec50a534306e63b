package app.callbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Compares one received store value against the store captured at construction.
 */
public final class StoreChangeCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Store store;

    public StoreChangeCheck(Store store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreChangeCheck) create((Store) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreChangeCheck continuation2 = new StoreChangeCheck(this.store, continuation);
        // The passed value becomes what invokeSuspend compares.
        continuation2.value = obj;
        return continuation2;
    }

    // True for a repeat of the captured state, unless that state already holds data or a failure.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Store macroBlock = (Store) this.value;
        Store store = this.store;
        boolean z = !(store instanceof CacheType) && !(store instanceof CacheFailure);
        // Compares by reference, not with equals.
        return z && macroBlock == store;
    }
}
