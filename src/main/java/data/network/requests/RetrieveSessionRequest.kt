package data.network.requests

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable(with = RetrieveSessionRequestSerializer::class)
data class RetrieveSessionRequest(@SerialName("user_prompt") val userPrompt: String)
