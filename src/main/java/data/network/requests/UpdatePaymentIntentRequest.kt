/*
 * Serializable request body keyed by its snake_case property names; payment_intent_id, product_id,
 * size and email are non-null, while the other nine accept null.
 */
package data.network.requests

import kotlinx.serialization.Serializable

@Serializable()
data class UpdatePaymentIntentRequest(
    val payment_intent_id: String,
    val product_id: String,
    val size: String,
    val status: String?,
    val shipping_city: String?,
    val shipping_country: String?,
    val shipping_line1: String?,
    val shipping_line2: String?,
    val shipping_postal: String?,
    val shipping_state: String?,
    val name: String?,
    val phone_number: String?,
    val email: String
)
