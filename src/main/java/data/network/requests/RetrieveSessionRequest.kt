/*
 * Request body carrying one required string under the key user_prompt.
 */
package data.network.requests

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class RetrieveSessionRequest(@SerialName("user_prompt") val userPrompt: String)
