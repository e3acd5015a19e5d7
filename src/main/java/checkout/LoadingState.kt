/*
 * Checkout state for work in progress, with message naming the running step.
 */
package checkout

data class LoadingState(val message: String) : CheckoutState() {
    override fun toString(): String = "Loading(message=$message)"
}
