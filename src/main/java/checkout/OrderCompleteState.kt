/*
 * Checkout state recording the ID of the order that completed.
 */
package checkout

data class OrderCompleteState(val orderId: String) : CheckoutState() {
    override fun toString(): String = "OrderComplete(orderId=$orderId)"
}
