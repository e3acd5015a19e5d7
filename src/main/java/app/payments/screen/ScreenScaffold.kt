/*
 * Lays out the payments page in Compose and wires its inputs to the view model and the payment
 * element. Page-local state lives in one remembered PaymentsPageState, and the shipping address
 * survives recreation through a JSON saver. Two effects start on composition. One configures the
 * payment element with the client secret and the customer. The other collects the view model's UI
 * events and turns results into close-then-navigate calls. The card pay button and the native
 * PayPal view both receive the page state, email and size, and the page shows the error flags kept
 * there.
 */
package app.payments.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import app.network2.MainViewModel
import app.payments.navigation.NavigateBack
import app.payments.navigation.NavigateToOrder
import app.payments2.ButtonStyler
import app.payments2.ConfirmAction
import app.payments2.ContextButtonFactory
import app.payments2.FocusOrEmailHandler
import app.payments2.PaymentsPageState
import app.payments2.PayButtonContent
import app.payments2.PaymentResultCallback
import app.payments2.SelectionOption
import app.payments2.SerializableAddressDetails
import app.purchase.item.formatCurrency
import app.ui2.PaymentParams
import checkout.ErrorState
import checkout.LoadingState
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult
import com.stripe.android.paymentsheet.addresselement.rememberAddressLauncher
import com.talnora.fittok.R
import events.PaymentCompleted
import events.PaymentResult
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Screens as the navigation host calls them; PaymentsScreen is the PaymentsPage route's.
 */
object ScreenScaffold {

    /** Keeps the shipping address across recreation, as SerializableAddressDetails JSON. */
    private val addressSaver = Saver<MutableState<AddressDetails?>, String>(
        save = { state -> state.value?.let { Json.encodeToString(SerializableAddressDetails.serializer(), SerializableAddressDetails.of(it)) } },
        restore = { mutableStateOf(Json.decodeFromString(SerializableAddressDetails.serializer(), it).toAddressDetails()) },
    )

    /**
     * The payments page: email, size (a menu), the shipping address (the address element), the card
     * payment element's pay button, and the PayPal button with its checkout's state under it.
     * [productId] is the route's product, [fromSwipe] its step (options when set). The page closes
     * and opens the order page when a payment reaches the backend: [onBack] then
     * [onNavigate] (order id or null, success), for the card payment's PaymentCompleted and
     * PaymentResult and the PayPal checkout's NavigateBack and NavigateToOrder on uiEvents.
     */
    @Composable
    fun PaymentsScreen(
        viewModel: MainViewModel,
        modifier: Modifier = Modifier,
        productId: String,
        price: Float,
        currency: String,
        onBack: () -> Unit,
        onNavigate: (Any?, Any?) -> Any?,
        activity: ComponentActivity,
        fromSwipe: Boolean,
    ) {
        // This is remembered without a saver, so the email, size and error flags reset when the
        // activity is recreated, unlike the address.
        val state = remember { PaymentsPageState() }
        // The secret is copied once at first composition, so later changes in the view model do
        // not reach this state; only code holding secretState can change it afterwards.
        val secretState = remember { mutableStateOf(viewModel.paymentClientSecret.value) }
        // The address starts as null. Save writes nothing while it is null, and restore decodes
        // the saved JSON back into AddressDetails.
        val addressState = rememberSaveable(saver = addressSaver) { mutableStateOf<AddressDetails?>(null) }
        // Only a succeeded result updates the address, so a canceled launcher leaves the previous
        // address in place.
        val addressLauncher = rememberAddressLauncher { if (it is AddressLauncherResult.Succeeded) addressState.value = it.address }
        // The page recomposes whenever the checkout state flow emits, which drives the loading or
        // error text at the bottom.
        val checkoutState by viewModel.checkoutViewModel.state.collectAsState()
        val expanded = remember { mutableStateOf(false) }
        // The element is rebuilt only when the activity changes, so its result callback keeps the
        // state objects from the first composition with that activity.
        val element = remember(activity) {
            PaymentParams(
                activity,
                PaymentResultCallback(viewModel, state, productId, addressState, secretState, state.emailState, state.selectionState)
            )
        }
        // The element is configured with the payment intent's secret and the backend's customer;
        // the request runs in the view model's scope.
        LaunchedEffect(element) {
            // The request is launched in the view model's scope rather than the effect's, so
            // leaving the page does not cancel it.
            viewModel.viewModelScope.launch {
                // A failed customer fetch gives null, and the element is then configured without a
                // customer id or ephemeral key.
                val customer = viewModel.fetchCustomer().getOrNull()
                // Nothing is configured when there is no client secret.
                secretState.value?.let { element.configure(it, customer?.customerId, customer?.ephemeralKey) }
            }
        }
        // A close request (PaymentCompleted, NavigateBack) is carried out with the order page that
        // follows it, so the page is still there to receive that event.
        LaunchedEffect(viewModel) {
            // collect suspends for as long as the page is composed and handles events one at a
            // time, in order.
            viewModel.uiEvents.collect { event ->
                when (event) {
                    is PaymentResult -> { onBack(); onNavigate(event.orderId, event.success) }
                    is NavigateToOrder -> { onBack(); onNavigate(event.orderId, event.isSuccessful) }
                    PaymentCompleted, NavigateBack -> Unit
                }
            }
        }
        // System back runs the same onBack as a completed payment, but without navigating to the
        // order page.
        BackHandler(onBack = onBack)
        val focusManager = LocalFocusManager.current
        Column(modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(formatCurrency(price, currency), style = MaterialTheme.typography.headlineSmall)
            // The same handler class serves both value changes and focus changes; the two uses
            // differ only in the second constructor argument.
            OutlinedTextField(
                value = state.emailState.value,
                onValueChange = FocusOrEmailHandler(state, 1),
                modifier = Modifier.fillMaxWidth().onFocusChanged(FocusOrEmailHandler(state, 0)),
                label = { Text(stringResource(R.string.payment_page_email)) },
                isError = state.showEmailError.value,
                singleLine = true,
            )
            if (state.showEmailError.value) Text(stringResource(R.string.payment_page_email_error), color = Color.Red)
            Box {
                // Focus is cleared first so the keyboard closes before the menu opens.
                OutlinedButton({ focusManager.clearFocus(); expanded.value = true }) {
                    // With no size chosen the code is empty, so the label is followed by one
                    // space, which trim removes.
                    Text("${stringResource(R.string.payment_page_size)} ${state.selectionState.value.code}".trim())
                }
                DropdownMenu(expanded.value, { expanded.value = false }) {
                    // UNSELECTED is left out, so once a size is picked the menu cannot go back to
                    // none.
                    SelectionOption.entries.filter { it != SelectionOption.UNSELECTED }.forEach { option ->
                        DropdownMenuItem(
                            text = { Text(option.code) },
                            // Selects the option, then closes the menu.
                            onClick = { state.selectionState.value = option; expanded.value = false },
                            modifier = Modifier.background(Color.White),
                        )
                    }
                }
            }
            if (state.showSelectionError.value) Text(stringResource(R.string.payment_page_size_error), color = Color.Red)
            OutlinedButton({ addressLauncher.present() }, Modifier.fillMaxWidth()) {
                // Shows the first address line once an address is chosen, and the prompt text
                // until then.
                Text(addressState.value?.address?.line1 ?: stringResource(R.string.payment_page_shipping_address))
            }
            // ConfirmAction receives the page state, view model, fromSwipe, the payment element
            // and the email state, and runs on each tap.
            Button(
                onClick = ConfirmAction(state, viewModel, fromSwipe, element, state.emailState),
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
            ) { PayButtonContent() }
            // The PayPal button is a native view. ContextButtonFactory creates it once, and
            // ButtonStyler(8f) runs on each update.
            AndroidView(
                factory = ContextButtonFactory(
                    state, viewModel, fromSwipe, activity, productId, currency, state.emailState, state.selectionState
                ),
                modifier = Modifier.fillMaxWidth().height(48.dp),
                update = ButtonStyler(8f),
            )
            // Only loading and error states show text, so any other checkout state shows nothing
            // here.
            when (val checkout = checkoutState) {
                is LoadingState -> Text(checkout.message)
                is ErrorState -> Text(checkout.message, color = Color.Red)
            }
            // This page only reads paymentFailedState and never sets it.
            if (state.paymentFailedState.value) Text(stringResource(R.string.payment_page_payment_failed), color = Color.Red)
        }
    }
}
