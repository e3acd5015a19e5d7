/*
 * Returns a click handler that logs the payment modal and a payment_intent event, then derives
 * price and currency from the item and starts a payment; logging happens even when the item is
 * missing.
 */
package app.ui

import androidx.compose.runtime.State
import kotlinx.serialization.json.JsonObject
import network.responses.FXQuoteResponse
import network.responses.SwipeItem
import app.network2.SessionEvent
import app.network2.MainViewModel
import app.network2.Screen
import java.util.LinkedHashMap

val PaymentIntentAction = fun (viewModel: MainViewModel, fxQuote: State<*>, item: SwipeItem?, discounted: Boolean, fromOptions: Boolean): () -> Unit = fun () {
    viewModel.logEvent(
        SessionEvent.PAYMENT_MODAL,
        JsonObject(LinkedHashMap()),
        if (fromOptions) Screen.OPTIONS else Screen.RESULTS,
    )

    viewModel.trackEvent("payment_intent", "session")

    // Discounting subtracts 7.99, so 20.0 becomes 12.01; a null item or price skips the payment.
    var price = if (discounted) item?.price?.minus(7.99f) else item?.price
    var currency = item?.currency
    val exchangeRate = fxQuote.value as FXQuoteResponse?

    if (item != null && price != null && currency != null) {
        // USD prices are converted with the loaded exchange rate
        if (exchangeRate != null) {
            if (currency == "USD") {
                // Example: 10.0 USD at rate 0.9 becomes 9.0 in the quote's currency.
                price *= exchangeRate.rate
                currency = exchangeRate.currencyCode
            }
        }

        viewModel.startPayment(item.id, currency, price, fromOptions)
    }
}
