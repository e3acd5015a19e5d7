/*
 * Serializable navigation route carrying an optional order id and whether the order succeeded.
 */
package app.payments.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.talnora.fittok.ui.frameworks.navigation.OrderPage")
data class OrderPage(
    val orderId: String?,
    val isSuccessful: Boolean
)
