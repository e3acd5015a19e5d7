package verification.flow;

import common.NavigationHelper;

import jb.B_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that acts only when delegate is true. Otherwise it returns Unit with no side
 * effects.
 */
public final class ReleaseContinuation extends Qa.j implements Function2 {
    public final boolean delegate;
    public final p0.j param0;
    public final K0.n1_2 param1;

    public ReleaseContinuation(boolean z, p0.j controller, K0.n1_2 focusOwnerDelegate, Oa.a_2 continuation) {
        super(2, continuation);
        this.delegate = z;
        this.param0 = controller;
        this.param1 = focusOwnerDelegate;
    }

    @Override
    public final Oa.a_2 e(Oa.a_2 continuation, Object obj) {
        return new ReleaseContinuation(this.delegate, this.param0, this.param1, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseContinuation) e((Oa.a_2) obj2, (B_2) obj)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        Pa.a_2 coroutineSingletons = Pa.a_2.COROUTINE_SUSPENDED;
        NavigationHelper.checkResult(obj);
        if (this.delegate) {
            ((p0.l_2) this.param0).b(true);
            K0.n1_2 focusOwnerDelegate = this.param1;
            // The focus owner may be null. A null owner skips a(), while b(true) on the controller
            // still runs.
            if (focusOwnerDelegate != null) {
                ((K0.F0_2) focusOwnerDelegate).a();
            }
        }
        return Unit.INSTANCE;
    }
}
