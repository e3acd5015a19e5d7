package data.network.requests

import kotlinx.serialization.Serializable

/**
 * SwipeInitRequestSerializer's keys are snake_case forms of these property names.
 */
@Serializable()
data class SwipeInitRequest(
    var sessionId: String,
    var userPrompt: String,
    var gender: String,
    var language: String,
    var isRequery: Boolean
)
