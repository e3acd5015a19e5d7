/*
 * Suspend block that receives a Throwable and logs it through its owner's logger with a fixed
 * message, finishing without suspending. invoke casts its first argument to Throwable, create
 * stores it in L$0 on a fresh copy, and invokeSuspend reads it back from there.
 */
package app.payload;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import continuation.Continuation;
import app.coroutine.util.CoroutineSingletons;
import suspending.ContinuationImpl;
import navigation.NavigationHelper;

public final class PayloadErrorHandler extends ContinuationImpl implements Function2 {
    public final PayloadSource $owner;
    /**
     * Only create sets this field, so an instance built directly by the constructor still holds
     * null here.
     */
    public Object L$0;

    public PayloadErrorHandler(PayloadSource owner, Continuation continuation) {
        super(2, continuation);
        this.$owner = owner;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        PayloadErrorHandler handler = new PayloadErrorHandler(this.$owner, continuation);
        handler.L$0 = value;
        return handler;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        return ((PayloadErrorHandler) create((Continuation) continuation, (Throwable) error)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.checkResult(result);
        this.$owner.logger.error("Error retrieving payload", (Throwable) this.L$0);
        return Unit.INSTANCE;
    }
}
