/*
 * Coroutine body that runs with a String. e stores the string in param0 on a fresh copy. j then
 * builds a new CodeSubmission from the route and that string, and passes it to Launcher.execute
 * along with a TapHandler made from 8.
 */
package verification.flow;

import callbacks.TapHandler;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest$Pane;

import common.NavigationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import launch.Launcher;

public final class SubmitCodeContinuation extends Qa.j implements Function2 {
    public Object param0;
    public final NavRouteObject delegate;

    public SubmitCodeContinuation(NavRouteObject navRouteObject, Oa.a_2 continuation) {
        super(2, continuation);
        this.delegate = navRouteObject;
    }

    @Override
    public final Oa.a_2 e(Oa.a_2 continuation, Object obj) {
        SubmitCodeContinuation submitCodeContinuation = new SubmitCodeContinuation(this.delegate, continuation);
        submitCodeContinuation.param0 = obj;
        return submitCodeContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String and the second the continuation. j later reads the
        // string back from param0.
        return ((SubmitCodeContinuation) e((Oa.a_2) obj2, (String) obj)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        Pa.a_2 coroutineSingletons = Pa.a_2.COROUTINE_SUSPENDED;
        NavigationHelper.checkResult(obj);
        String str = (String) this.param0;
        FinancialConnectionsSessionManifest$Pane pane = NavRouteObject.PANE;
        NavRouteObject navRouteObject = this.delegate;
        // j returns Unit right after handing off the work, and the CodeSubmission gets null as its
        // third argument.
        Launcher.execute(navRouteObject, new CodeSubmission(navRouteObject, str, null), new TapHandler(8));
        return Unit.INSTANCE;
    }
}
