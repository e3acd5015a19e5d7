/*
 * On a pay-button click, checks the email and size choice, logs a payment attempt and starts a
 * PayPal checkout on the checkout view model's scope. Only when both checks pass is a new
 * PayPalHandler built from the clicked context and handed to StartPayPalCheckout.
 */
package app.payments2

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.network2.MainViewModel
import app.network2.Screen
import app.network2.SessionEvent
import checkout.PayPalHandler
import checkout.StartPayPalCheckout
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import paypalclient.PayPalSdk
import paypalcore.Environment
import paypalcore.PayPalConfig
import util.isValidEmail

class PayClickListener(
    val state: PaymentsPageState,
    val viewModel: MainViewModel,
    val isOptions: Boolean,
    val context: Context,
    val activity: ComponentActivity,
    val productId: String,
    val currencyCode: String,
    val emailState: MutableState<String>,
    val sizeState: MutableState<SelectionOption>,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val emailValid = isValidEmail(emailState.value)
        state.showEmailError.value = !emailValid
        // Both error flags are written before the gate below, so one click can show the email and
        // selection errors together, and a later valid click clears both.
        state.showSelectionError.value = state.selectionState.value == SelectionOption.UNSELECTED
        val sizeSelected = state.selectionState.value != SelectionOption.UNSELECTED
        if (isValidEmail(emailState.value) && sizeSelected) {
            viewModel.logEvent(
                SessionEvent.PAYMENT_ATTEMPT,
                buildJsonObject { },
                if (isOptions) Screen.OPTIONS else Screen.RESULTS
            )
            val checkout = viewModel.checkoutViewModel
            // Replace any previous handler with one bound to the current context.
            checkout.payPalHandler = null
            val environment = Environment.LIVE
            val config = PayPalConfig("YOUR_PAYPAL_CLIENT_ID", environment)
            checkout.payPalHandler = PayPalHandler(PayPalSdk(context, config), checkout.mainViewModel)
            // Size code and email are read here, at click time, so the launched checkout uses the
            // values shown when the button was pressed even if the fields change later.
            val size = sizeState.value.code
            val email = emailState.value
            checkout.payPalHandler?.let { handler ->
                checkout.viewModelScope.launch {
                    // StartPayPalCheckout is built with all inputs, then invoked with the launched
                    // coroutine's own scope.
                    StartPayPalCheckout(
                        checkout,
                        handler,
                        productId,
                        currencyCode,
                        size,
                        email,
                        isOptions,
                        activity
                    )(this)
                }
            }
        }
    }
}
