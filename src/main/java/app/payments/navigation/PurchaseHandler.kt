/*
 * Callable that, on each call, navigates the held controller to a PaymentsPage built from the
 * product id, price, currency and stored fromSwipe.
 */
package app.payments.navigation

import androidx.navigation.NavHostController

class PurchaseHandler(
    val store: NavHostController,
    val fromSwipe: Boolean
) : (String, Float, String) -> Unit {
    override fun invoke(productId: String, price: Float, currency: String) {
        val payment = PaymentsPage(productId, price, currency, fromSwipe)
        store.navigate(payment)
    }
}
