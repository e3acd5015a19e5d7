/*
 * Session details decoded from JSON, where the ad_id key maps to adId and unknown keys are
 * skipped.
 */
package network.responses

import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonIgnoreUnknownKeys
data class RetrieveSessionResponse(
    @SerialName("ad_id") val adId: String?,
    val gender: String?,
    val language: String?,
    val locale: String?,
)
