package data.network.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keys are snake_case forms of these property names.
 */
@Serializable()
data class SwipeInitRequest(
    @SerialName("session_id") var sessionId: String,
    @SerialName("user_prompt") var userPrompt: String,
    var gender: String,
    var language: String,
    @SerialName("is_requery") var isRequery: Boolean
)
