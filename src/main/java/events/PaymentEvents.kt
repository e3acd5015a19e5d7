package events

/**
 * The payment was reported to the backend (or failed); the payment page closes.
 */
object PaymentCompleted

/**
 * The order the payment made, or a failure with no order id.
 */
data class PaymentResult(val orderId: String?, val success: Boolean)
