package checkout;

import android.util.Log;

import androidx.lifecycle.j0_2;

import jb.E_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mb.i0_2;

/**
 * mode picks the handler: 0 means the order completed, 1 means an error with a fixed message, and
 * any other value shows the given string as the error.
 */
public final class PayPalResultCallback implements Function1 {
    public final int mode;
    public final CheckoutViewModel viewModel;

    public PayPalResultCallback(CheckoutViewModel checkoutViewModel, int i) {
        this.mode = i;
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.mode) {
            case 0:
                String orderId = (String) p;
                Log.d("PAYPAL", "completed order id " + orderId);
                CheckoutViewModel checkoutViewModel = this.viewModel;
                i0_2 completedState = checkoutViewModel.mutableState;
                // The completed state is set before the emitter coroutine is started.
                completedState.k(null, new OrderCompleteState(orderId));
                E_2.w(j0_2.i(checkoutViewModel), null, null, new OrderCompleteEmitter(checkoutViewModel, orderId, null), 3);
                return Unit.a;
            case 1:
                String error = (String) p;
                Log.d("PAYPAL", "checkout error " + error);
                i0_2 errorState = this.viewModel.mutableState;
                // The raw error text is only logged. Users see the generic message.
                errorState.k(null, new CheckoutErrorState("An error occurred."));
                return Unit.a;
            default:
                String error2 = (String) p;
                i0_2 messageState = this.viewModel.mutableState;
                messageState.k(null, new CheckoutErrorState(error2));
                return Unit.a;
        }
    }
}
