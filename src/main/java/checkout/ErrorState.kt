/*
 * Checkout state carrying an error message; toString prints it as Error(message=...).
 */
package checkout

data class ErrorState(val message: String) : CheckoutState() {
    override fun toString(): String = "Error(message=$message)"
}
