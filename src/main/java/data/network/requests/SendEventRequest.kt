/*
 * Event request body made of five required strings plus a required metadata JsonObject, which is
 * written as a nested JSON object.
 */
package data.network.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonObject

@kotlinx.serialization.Serializable
data class SendEventRequest(
	@SerialName("event_name") val eventName : String,
	@SerialName("metadata") val metadata : JsonObject,
	@SerialName("session_id") val sessionId : String,
	@SerialName("timestamp") val timestamp : String,
	@SerialName("user_id") val userId : String,
    @SerialName("step") val step : String
)
