/*
 * Coroutine body that runs with a Throwable. invoke builds a fresh copy through e, which stores
 * the Throwable in param0, and then runs j on it. j logs the Throwable through Screens.logError
 * with the message "Error confirming verification", the route's event bus and logger, and the
 * shared PANE. It posts no Event of its own and only logs.
 */
package verification.flow;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest$Pane;

import common.NavigationHelper;

import events.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.Screens;

public final class ConfirmErrorContinuation extends Qa.j implements Function2 {
    public Object param0;
    public final NavRouteObject delegate;

    public ConfirmErrorContinuation(NavRouteObject navRouteObject, Oa.a_2 continuation) {
        super(2, continuation);
        this.delegate = navRouteObject;
    }

    @Override
    public final Oa.a_2 e(Oa.a_2 continuation, Object obj) {
        // Each call yields a new instance bound to the same route, so param0 is never shared
        // between runs.
        ConfirmErrorContinuation confirmErrorContinuation = new ConfirmErrorContinuation(this.delegate, continuation);
        confirmErrorContinuation.param0 = obj;
        return confirmErrorContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfirmErrorContinuation) e((Oa.a_2) obj2, (Throwable) obj)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        Pa.a_2 coroutineSingletons = Pa.a_2.COROUTINE_SUSPENDED;
        // The incoming result goes through NavigationHelper.checkResult before the Throwable is
        // read or logged.
        NavigationHelper.checkResult(obj);
        Throwable th = (Throwable) this.param0;
        NavRouteObject navRouteObject = this.delegate;
        EventBus eventBus = navRouteObject.eventBus;
        FinancialConnectionsSessionManifest$Pane dordeVikSessionManifest$Pane = NavRouteObject.PANE;
        Screens.logError(eventBus, "Error confirming verification", th, navRouteObject.logger, dordeVikSessionManifest$Pane);
        return Unit.INSTANCE;
    }
}
