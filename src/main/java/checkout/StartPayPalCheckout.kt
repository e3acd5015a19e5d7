/*
 * Starts a PayPal checkout for one product by setting the view model's state to a loading message
 * and then passing the product, currency, size, email, options flag and activity to the handler.
 */
package checkout

import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope

class StartPayPalCheckout(
    private val viewModel: CheckoutViewModel,
    private val payPalHandler: PayPalHandler,
    private val productId: String,
    private val currency: String,
    private val size: String,
    private val email: String,
    private val isOptions: Boolean,
    private val activity: ComponentActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Set before the handler call, so collectors of state see loading while checkout starts;
        // startCheckout also receives an empty lambda and a result callback built with the integer
        // 2.
        viewModel.mutableState.value = LoadingState("Starting PayPal Checkout")
        // Arguments are positional, and productId, currency, size and email are all Strings, so
        // swapping two still compiles.
        payPalHandler.startCheckout(
            productId,
            currency,
            size,
            email,
            isOptions,
            activity,
            {},
            PayPalResultCallback(viewModel, 2)
        )
    }
}
