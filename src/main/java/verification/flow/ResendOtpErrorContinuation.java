/*
 * Coroutine body that runs with a Throwable. e keeps the Throwable in param0 on a fresh copy. j
 * posts an Event for the shared PANE with ErrorReason.StartVerificationError, then logs the
 * Throwable as "Error resending OTP" through Screens.logError with the route's event bus and
 * logger.
 */
package verification.flow;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest$Pane;

import common.NavigationHelper;

import events.ErrorReason;
import events.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.Screens;

public final class ResendOtpErrorContinuation extends Qa.j implements Function2 {
    public Object param0;
    public final NavRouteObject delegate;

    public ResendOtpErrorContinuation(NavRouteObject navRouteObject, Oa.a_2 continuation) {
        super(2, continuation);
        this.delegate = navRouteObject;
    }

    @Override
    public final Oa.a_2 e(Oa.a_2 continuation, Object obj) {
        ResendOtpErrorContinuation resendOtpErrorContinuation = new ResendOtpErrorContinuation(this.delegate, continuation);
        resendOtpErrorContinuation.param0 = obj;
        return resendOtpErrorContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast in order, first to Throwable and then to the continuation. Either
        // wrong type throws ClassCastException before any work is done.
        return ((ResendOtpErrorContinuation) e((Oa.a_2) obj2, (Throwable) obj)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        Pa.a_2 coroutineSingletons = Pa.a_2.COROUTINE_SUSPENDED;
        NavigationHelper.checkResult(obj);
        Throwable th = (Throwable) this.param0;
        NavRouteObject navRouteObject = this.delegate;
        FinancialConnectionsSessionManifest$Pane dordeVikSessionManifest$Pane;
        // The same ErrorReason is posted here as on the payload-fetch error path. PANE is kept in
        // a local so that the Event and the log entry name the same pane.
        navRouteObject.eventBus.post(new Event(dordeVikSessionManifest$Pane = NavRouteObject.PANE, ErrorReason.StartVerificationError));
        Screens.logError(navRouteObject.eventBus, "Error resending OTP", th, navRouteObject.logger, dordeVikSessionManifest$Pane);
        return Unit.INSTANCE;
    }
}
