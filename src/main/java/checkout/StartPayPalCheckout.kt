package checkout

import androidx.activity.ComponentActivity
import app.ui2.ValueSupplier
import kotlinx.coroutines.CoroutineScope

class StartPayPalCheckout(
    private val viewModel: CheckoutViewModel,
    private val payPalHandler: PayPalHandler,
    private val clientId: String,
    private val currency: String,
    private val merchantId: String,
    private val returnUrl: String,
    private val isLive: Boolean,
    private val activity: ComponentActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading is set before the handler runs, so it is shown even if startCheckout returns at
        // once.
        viewModel.mutableState.value = LoadingState("Starting PayPal Checkout")
        // Arguments are positional, and clientId, currency, merchantId and returnUrl are all
        // Strings, so swapping two still compiles.
        payPalHandler.startCheckout(
            clientId,
            currency,
            merchantId,
            returnUrl,
            isLive,
            activity,
            ValueSupplier(3),
            PayPalResultCallback(viewModel, 2)
        )
    }
}
