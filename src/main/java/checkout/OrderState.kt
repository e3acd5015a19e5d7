/*
 * Order record holding an id and a status string; unlike the state classes here, it does not
 * extend CheckoutState.
 */
package checkout

data class OrderState(val id: String, val status: String) {
    override fun toString(): String = "Order(id=$id, status=$status)"
}
