/*
 * Builds an event body from the current session id, user, screen step and caller metadata,
 * serializes it to JSON and posts it through the shared API service, logging the response.
 */
package app.network2

import android.util.Log
import app.network.ApiServiceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import data.network.requests.SendEventRequest as SendEventRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SendEventRequest (
    val viewModel: MainViewModel,
    val event: SessionEvent,
    val screen: Screen,
    val metadata: JsonObject
){

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {

        try {
            val sessionId = viewModel.sessionIdState.value
            val userData = viewModel.userState.value
            // A missing user sends an empty user id rather than skipping the event.
            val userId = userData?.id ?: ""
            // The timestamp is whole Unix seconds as a string, e.g. 1700000123456 ms becomes
            // "1700000123".
            val timestamp = (System.currentTimeMillis() / 1000).toString()

            val eventName = event.eventName

            // The step the event is reported for
            val step = screen.step

            val request = SendEventRequestBody(
                eventName = eventName,
                metadata = metadata,
                sessionId = sessionId,
                timestamp = timestamp,
                userId = userId,
                step = step
            )

            val body = Json.encodeToString(SendEventRequestBody.serializer(), request)
            val apiService = ApiServiceHolder.apiService

            val eventResponse = apiService.postEvent(
                body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
            Log.d("NETWORK", "SEND EVENT RESPONSE: $eventResponse")

        } catch (e: Exception) {
            // Any serialization or network exception is logged and swallowed here, so a failed
            // event never reaches the caller.
            Log.d("NETWORK", "ERROR IN SEND EVENT $e")
        }

    }
}
