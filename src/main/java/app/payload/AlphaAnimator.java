/*
 * Suspend block that, when run, sets a shared float state to fully opaque (1.0f) and completes at
 * once without suspending. create builds a fresh copy bound to the same state for each run, and
 * invoke chains create into invokeSuspend on that copy.
 */
package app.payload;

import runtime.FloatState;

import coroutines.ActionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import motion.MotionSpec;

import continuation.Continuation;
import app.coroutine.util.CoroutineSingletons;
import suspending.ContinuationImpl;
import navigation.NavigationHelper;

public final class AlphaAnimator extends ContinuationImpl implements Function2 {
    /**
     * State written by invokeSuspend; it is shared with every copy create makes, so all runs
     * target the same value.
     */
    public final FloatState $alpha;

    public AlphaAnimator(FloatState alpha, Continuation continuation) {
        super(2, continuation);
        this.$alpha = alpha;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new AlphaAnimator(this.$alpha, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AlphaAnimator) create((Continuation) continuation, (ActionItem) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.checkResult(result);
        MotionSpec motionSpec = PayloadDefaults.motionSpec;
        this.$alpha.setValue(1.0f);
        return Unit.INSTANCE;
    }
}
