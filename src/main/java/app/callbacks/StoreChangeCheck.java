package app.callbacks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Compares one received state value against the state captured at construction.
 */
public final class StoreChangeCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final StoreState state;

    public StoreChangeCheck(StoreState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Object invoke(Object received, Object continuation) {
        return ((StoreChangeCheck) create((StoreState) received, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object received, Continuation continuation) {
        StoreChangeCheck check = new StoreChangeCheck(this.state, continuation);
        // The passed value becomes what invokeSuspend compares.
        check.value = received;
        return check;
    }

    // True for a repeat of the captured state, unless that state already holds data or a failure.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StoreState received = (StoreState) this.value;
        StoreState state = this.state;
        boolean unsettled = !(state instanceof StoreData) && !(state instanceof StoreFailure);
        // Compares by reference, not with equals.
        return unsettled && received == state;
    }
}
