/*
 * Coroutine body that runs with a Throwable. invoke builds a fresh copy through e, which keeps the
 * Throwable in param0. j then posts an Event for the shared PANE with
 * ErrorReason.StartVerificationError, and after that logs the Throwable as "Error fetching
 * payload" through Screens.logError.
 */
package verification.flow;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest$Pane;

import common.NavigationHelper;

import events.ErrorReason;
import events.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.Screens;

public final class FetchPayloadErrorContinuation extends Qa.j implements Function2 {
    public Object param0;
    public final NavRouteObject delegate;

    public FetchPayloadErrorContinuation(NavRouteObject navRouteObject, Oa.a_2 continuation) {
        super(2, continuation);
        this.delegate = navRouteObject;
    }

    @Override
    public final Oa.a_2 e(Oa.a_2 continuation, Object obj) {
        FetchPayloadErrorContinuation fetchPayloadErrorContinuation = new FetchPayloadErrorContinuation(this.delegate, continuation);
        fetchPayloadErrorContinuation.param0 = obj;
        return fetchPayloadErrorContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Throwable and the second to the continuation. A wrong type
        // throws ClassCastException before any event is posted.
        return ((FetchPayloadErrorContinuation) e((Oa.a_2) obj2, (Throwable) obj)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        Pa.a_2 coroutineSingletons = Pa.a_2.COROUTINE_SUSPENDED;
        NavigationHelper.checkResult(obj);
        Throwable th = (Throwable) this.param0;
        NavRouteObject navRouteObject = this.delegate;
        FinancialConnectionsSessionManifest$Pane dordeVikSessionManifest$Pane;
        // The assignment inside the Event constructor keeps PANE in a local, so the log call below
        // reports the same pane. The Event is posted before the log call runs.
        navRouteObject.eventBus.post(new Event(dordeVikSessionManifest$Pane = NavRouteObject.PANE, ErrorReason.StartVerificationError));
        Screens.logError(navRouteObject.eventBus, "Error fetching payload", th, navRouteObject.logger, dordeVikSessionManifest$Pane);
        return Unit.INSTANCE;
    }
}
