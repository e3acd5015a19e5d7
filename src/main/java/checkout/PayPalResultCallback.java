/*
 * A single Function1 class serves as three CheckoutViewModel callbacks, picked by mode. Mode 0
 * takes a completed order id, sets OrderCompleteState and launches OrderCompleteEmitter in the
 * view model scope. Mode 1 logs a checkout error and shows a fixed message, and any other mode
 * shows the given string as the error.
 */
package checkout;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PayPalResultCallback implements Function1 {
    /**
     * Only 0 and 1 have their own branch; every other value, including negatives, falls to the
     * default branch.
     */
    public final int mode;
    public final CheckoutViewModel viewModel;

    public PayPalResultCallback(CheckoutViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.mode) {
            case 0:
                String orderId = (String) p;
                Log.d("PAYPAL", "completed order id " + orderId);
                CheckoutViewModel checkoutViewModel = this.viewModel;
                // The state is set before the emitter is launched, and because the launch uses
                // viewModelScope the emitter is cancelled when the view model is cleared.
                checkoutViewModel.getMutableState().setValue(new OrderCompleteState(orderId));
                BuildersKt.launch(ViewModelKt.getViewModelScope(checkoutViewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new OrderCompleteEmitter(checkoutViewModel, orderId));
                return Unit.INSTANCE;
            case 1:
                String error = (String) p;
                Log.d("PAYPAL", "checkout error " + error);
                // The incoming error text is only logged; the user sees the fixed message instead.
                this.viewModel.getMutableState().setValue(new ErrorState("An error occurred."));
                return Unit.INSTANCE;
            default:
                // p is cast to String, so passing any other non-null type throws
                // ClassCastException.
                this.viewModel.getMutableState().setValue(new ErrorState((String) p));
                return Unit.INSTANCE;
        }
    }
}
