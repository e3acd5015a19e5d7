/*
 * Coroutine body that builds a fresh copy each time it is invoked and calls b() once on the stored
 * p0.s_2. It ignores the B_2 argument it receives.
 */
package verification.flow;

import common.NavigationHelper;

import jb.B_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetContinuation extends Qa.j implements Function2 {
    public final p0.s_2 delegate;

    public ResetContinuation(p0.s_2 store, Oa.a_2 continuation) {
        super(2, continuation);
        this.delegate = store;
    }

    @Override
    public final Oa.a_2 e(Oa.a_2 continuation, Object obj) {
        // The incoming argument is not kept, because j needs only the stored delegate.
        return new ResetContinuation(this.delegate, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetContinuation) e((Oa.a_2) obj2, (B_2) obj)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        Pa.a_2 coroutineSingletons = Pa.a_2.COROUTINE_SUSPENDED;
        NavigationHelper.checkResult(obj);
        this.delegate.b();
        return Unit.INSTANCE;
    }
}
