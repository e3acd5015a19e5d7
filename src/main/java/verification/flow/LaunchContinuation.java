/*
 * Coroutine body that runs with a VerificationPayload. e stores the payload in param0 on a fresh
 * copy. j then builds a new LaunchAction from that payload and the route, and passes it to E_2.w
 * together with j0_2.i applied to the route.
 */
package verification.flow;

import androidx.lifecycle.j0_2;

import common.NavigationHelper;

import jb.E_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchContinuation extends Qa.j implements Function2 {
    public Object param0;
    public final NavRouteObject delegate;

    public LaunchContinuation(NavRouteObject navRouteObject, Oa.a_2 continuation) {
        super(2, continuation);
        this.delegate = navRouteObject;
    }

    @Override
    public final Oa.a_2 e(Oa.a_2 continuation, Object obj) {
        LaunchContinuation launchContinuation = new LaunchContinuation(this.delegate, continuation);
        launchContinuation.param0 = obj;
        return launchContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchContinuation) e((Oa.a_2) obj2, (VerificationPayload) obj)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        Pa.a_2 coroutineSingletons = Pa.a_2.COROUTINE_SUSPENDED;
        NavigationHelper.checkResult(obj);
        VerificationPayload verificationPayload = (VerificationPayload) this.param0;
        NavRouteObject navRouteObject = this.delegate;
        // j returns Unit right after this call. The two nulls and the 3 are passed to E_2.w as
        // they stand, and the LaunchAction gets null as its third argument.
        E_2.w(j0_2.i(navRouteObject), null, null, new LaunchAction(verificationPayload, navRouteObject, null), 3);
        return Unit.INSTANCE;
    }
}
