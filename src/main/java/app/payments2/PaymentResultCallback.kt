/*
 * Maps the payment element's result events onto the view model and page state. Cancellation and
 * errors end in ResultState.Success, with errors also raising paymentFailedState; completion
 * clears that flag and, when a client secret is held, submits the purchase with the derived intent
 * id, address, email and size code.
 */
package app.payments2

import android.util.Log
import androidx.compose.runtime.MutableState
import app.network2.MainViewModel
import app.network2.ResultState
import app.ui2.EventError
import app.ui2.EventCanceled
import app.ui2.EventCompleted
import app.ui2.ResultCallback
import app.ui2.ResultEvent
import com.stripe.android.paymentsheet.addresselement.AddressDetails

class PaymentResultCallback(
    val viewModel: MainViewModel,
    val state: PaymentsPageState,
    val productId: String,
    val addressState: MutableState<AddressDetails?>,
    val secretState: MutableState<String?>,
    val emailState: MutableState<String>,
    val sizeState: MutableState<SelectionOption>,
) : ResultCallback {

    override fun onEvent(result: ResultEvent) {
        when (result) {
            is EventCanceled -> {
                Log.d("NETWORK","payment cancelled")
                // A cancel leaves paymentFailedState as it was and only moves resultState to
                // Success.
                viewModel.resultState.value = ResultState.Success
            }
            is EventError -> {
                Log.d("NETWORK","payment failed ${result.exception}")
                viewModel.resultState.value = ResultState.Success
                state.paymentFailedState.value = true
            }
            is EventCompleted -> {
                Log.d("NETWORK","payment completed")
                // The flag is cleared before submitting, so an error from an earlier failed
                // attempt does not stay on the page after a completed payment.
                state.paymentFailedState.value = false
                val address = addressState.value
                val clientSecret = secretState.value
                if (clientSecret != null) {
                    // The intent id is the text before the marker, so "pi_123_secret_abc" gives
                    // "pi_123". Without the marker, the whole secret is passed on.
                    val paymentIntentId = clientSecret.substringBefore("_secret_")
                    val email = emailState.value
                    val size = sizeState.value.code
                    viewModel.submitPurchase(
                        paymentIntentId,
                        productId,
                        address,
                        email,
                        size,
                        true,
                        true
                    )
                } else {
                    // With no stored client secret there is no intent id to submit, so the flow
                    // ends in Success without calling submitPurchase.
                    viewModel.resultState.value = ResultState.Success
                }
            }
        }
    }
}
