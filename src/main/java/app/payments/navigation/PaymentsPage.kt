/*
 * Serializable navigation route carrying a product id, its price and currency, plus the fromSwipe
 * flag.
 */
package app.payments.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.talnora.fittok.ui.frameworks.navigation.PaymentsPage")
data class PaymentsPage(
    val productItem: String,
    val price: Float,
    val currency: String,
    val fromSwipe: Boolean
)
