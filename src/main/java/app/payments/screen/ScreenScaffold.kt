package app.payments.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import app.payments2.OrderPageCompanion
import app.payments2.PayButtonContent
import app.payments2.PaymentResultCallback
import app.payments2.SelectionOption
import app.purchase.item.formatCurrency
import app.ui2.PaymentParams
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import com.talnora.fittok.R
import events.PaymentCompleted
import events.PaymentResult
import kotlinx.coroutines.launch

/**
 * Screens as the navigation host calls them; PaymentsScreen is the PaymentsPage route's.
 */
object ScreenScaffold {

    /**
     * The payments page: email, size, the card payment element's pay button and the PayPal button.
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
        val state = remember { OrderPageCompanion() }
        val secretState = remember { mutableStateOf(viewModel.paymentClientSecret.value) }
        val addressState = remember { mutableStateOf<AddressDetails?>(null) }
        val element = remember(activity) {
            PaymentParams(
                activity,
                PaymentResultCallback(viewModel, state, productId, addressState, secretState, state.emailState, state.selectionState)
            )
        }
        // The element is configured with the payment intent's secret and the backend's customer;
        // the request runs in the view model's scope.
        LaunchedEffect(element) {
            viewModel.viewModelScope.launch {
                val customer = viewModel.fetchCustomer().getOrNull()
                secretState.value?.let { element.configure(it, customer?.customerId, customer?.ephemeralKey) }
            }
        }
        // A close request (PaymentCompleted, NavigateBack) is carried out with the order page that
        // follows it, so the page is still there to receive that event.
        LaunchedEffect(viewModel) {
            viewModel.uiEvents.collect { event ->
                when (event) {
                    is PaymentResult -> { onBack(); onNavigate(event.orderId, event.success) }
                    is NavigateToOrder -> { onBack(); onNavigate(event.orderId, event.isSuccessful) }
                    PaymentCompleted, NavigateBack -> Unit
                }
            }
        }
        BackHandler(onBack = onBack)
        val focusManager = LocalFocusManager.current
        Column(modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(formatCurrency(price, currency), style = MaterialTheme.typography.headlineSmall)
            OutlinedTextField(
                value = state.emailState.value,
                onValueChange = FocusOrEmailHandler(state, 1),
                modifier = Modifier.fillMaxWidth().onFocusChanged(FocusOrEmailHandler(state, 0)),
                label = { Text(stringResource(R.string.payment_page_email)) },
                isError = state.showEmailError.value,
                singleLine = true,
            )
            if (state.showEmailError.value) Text(stringResource(R.string.payment_page_email_error), color = Color.Red)
            Text(stringResource(R.string.payment_page_size))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                SelectionOption.entries.filter { it != SelectionOption.UNSELECTED }.forEach { option ->
                    FilterChip(
                        selected = state.selectionState.value == option,
                        onClick = {
                            focusManager.clearFocus()
                            state.selectionState.value = option
                        },
                        label = { Text(option.code) },
                    )
                }
            }
            if (state.showSelectionError.value) Text(stringResource(R.string.payment_page_size_error), color = Color.Red)
            Button(
                onClick = ConfirmAction(state, viewModel, fromSwipe, element, state.emailState),
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
            ) { PayButtonContent() }
            AndroidView(
                factory = ContextButtonFactory(
                    state, viewModel, fromSwipe, activity, productId, currency, state.emailState, state.selectionState
                ),
                modifier = Modifier.fillMaxWidth().height(48.dp),
                update = ButtonStyler(8f),
            )
            if (state.paymentFailedState.value) Text(stringResource(R.string.payment_page_payment_failed), color = Color.Red)
        }
    }
}
