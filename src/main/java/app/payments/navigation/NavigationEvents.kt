/*
 * Navigation events for the UI; NavigateToOrder carries an order id, which may be null, and a
 * success flag.
 */
package app.payments.navigation

/**
 * Emitted when a checkout completes: close the payments page, then open the order page.
 */
object NavigateBack

data class NavigateToOrder(val orderId: String?, val isSuccessful: Boolean)

/**
 * Emitted when the app is reset and reloaded: back to the first page.
 */
object ResetAction
