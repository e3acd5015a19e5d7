/*
 * Customer reply holding customer_id and ephemeral_key, both required non-null strings.
 */
package network.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCustomerResponse(@SerialName("customer_id") val customerId: String, @SerialName("ephemeral_key") val ephemeralKey: String)
