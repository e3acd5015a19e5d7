package network.responses

import kotlinx.serialization.Serializable

/**
 * Both fields are required; an absent key fails decoding rather than defaulting.
 */
@Serializable
data class GetCustomerResponse(val customerId: String, val ephemeralKey: String)
