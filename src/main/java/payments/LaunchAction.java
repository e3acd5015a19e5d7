package payments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mb.g0_2;

import Y7.RouteLauncher;

/**
 * A Function0 whose five Object slots mean different things depending on mode.
 */
public final class LaunchAction implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public LaunchAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke() {
        // Mode 0 builds a ConfirmRequest from the payment data, the options and the
        // ProductRouteArgs route launcher. It registers the request in the holder's registry under
        // the holder's key, then calls the handler's apply with fifth and the route input. Every
        // other mode goes to the default branch.
        switch (this.mode) {
            case 0:
                // A slot holding the wrong type for the chosen mode throws ClassCastException here
                // or in the casts below.
                ProductRouteArgs arg2 = (ProductRouteArgs) this.fourth;
                RouteLauncher routeLauncher = arg2.routeLauncher;
                PaymentData data = (PaymentData) this.second;
                PaymentOptions options = (PaymentOptions) this.third;
                ConfirmRequest confirmRequest = new ConfirmRequest(data, options, routeLauncher);
                PaymentHandlerHolder paymentHandlerHolder = (PaymentHandlerHolder) this.first;
                paymentHandlerHolder.registry.c(confirmRequest, paymentHandlerHolder.key);
                paymentHandlerHolder.handler.apply(this.fifth, arg2.input, data, options);
                return Unit.a;
            default:
                // The four g0_2 values are read each time invoke runs, not at construction, and
                // are passed in order to the four-argument function held in first.
                Object obj = ((g0_2) this.second).getValue();
                Object obj2 = ((g0_2) this.third).getValue();
                Object obj5 = ((g0_2) this.fourth).getValue();
                Object obj6 = ((g0_2) this.fifth).getValue();
                return ((Za.m_2) this.first).invoke(obj, obj2, obj5, obj6);
        }
    }
}
