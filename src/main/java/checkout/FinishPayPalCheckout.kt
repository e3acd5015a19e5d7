/*
 * Hands a returned PayPal Intent to the handler to finish checkout, after first setting the view
 * model's state to a loading message; the two result callbacks share the view model and differ
 * only in their integer argument.
 */
package checkout

import android.content.Intent
import android.util.Log
import kotlinx.coroutines.CoroutineScope

class FinishPayPalCheckout(
    private val viewModel: CheckoutViewModel,
    private val payPalHandler: PayPalHandler,
    private val intent: Intent
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value = LoadingState("Finishing PayPal Checkout")
        Log.d("PAYPAL", "finishing paypal checkout")
        payPalHandler.finishCheckout(
            intent,
            PayPalResultCallback(viewModel, 0),
            PayPalResultCallback(viewModel, 1)
        )
    }
}
