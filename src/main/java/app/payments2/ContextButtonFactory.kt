/*
 * Builds a PayButton for a given Android context and wires its clicks to a PayClickListener,
 * passing along the page state, view model, product, currency and the email and size holders.
 */
package app.payments2

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import app.network2.MainViewModel
import paypalbuttons.PayButton

class ContextButtonFactory(
    val state: PaymentsPageState,
    val viewModel: MainViewModel,
    val isOptions: Boolean,
    val activity: ComponentActivity,
    val productId: String,
    val currencyCode: String,
    val emailState: MutableState<String>,
    val sizeState: MutableState<SelectionOption>,
) : (Context) -> PayButton {

    override fun invoke(context: Context): PayButton {
        val button = PayButton(context)
        // The listener receives this same context, so the PayPal client it creates on click is
        // tied to the context the button was made in.
        button.setOnClickListener(
            PayClickListener(
                state,
                viewModel,
                isOptions,
                context,
                activity,
                productId,
                currencyCode,
                emailState,
                sizeState,
            )
        )
        return button
    }
}
