/*
 * JSON user record whose SerialName annotations map snake_case keys onto properties, with unknown
 * keys ignored. The fields role, isTesting, createdAt, updatedAt, ipInfo and id are non-null
 * types.
 */
package network.responses

import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonIgnoreUnknownKeys
data class UserData(
    @SerialName("auth_id") val authId: String?,
    val role: String,
    @SerialName("is_testing") val isTesting: Boolean,
    @SerialName("preference_vector") val preferenceVector: String?,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String,
    val email: String?,
    val phone: String?,
    @SerialName("first_name") val firstName: String?,
    @SerialName("last_name") val lastName: String?,
    @SerialName("ip_info") val ipInfo: String,
    @SerialName("origin_ad_id") val originAdId: String?,
    val id: String
)
