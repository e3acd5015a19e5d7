package network.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, and JSON key ad_id maps to adId.
 */
@Serializable
@Ib.t_2
data class RetrieveSessionResponse(
    @SerialName("ad_id") val adId: String?,
    val gender: String?,
    val language: String?,
    val locale: String?,
)
