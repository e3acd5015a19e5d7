package app.network2

import android.util.Log
import app.network.ApiServiceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import data.network.requests.SendEventRequest as SendEventRequestBody
import network.responses.UserData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SendEventRequest (
    val viewModel: MainViewModel,
    val eventSource: SessionEvent,
    val eventTarget: Screen,
    val eventType: JsonObject
){

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {

        try {
            // A missing session id throws here; the catch drops the event after logging it.
            val sessionId = viewModel.sessionIdState.value as String
            val userData = viewModel.userState.value as UserData?
            val userId = userData?.id ?: ""
            // Whole seconds since the epoch as text, e.g. 12_345_678 ms becomes "12345".
            val timestamp = (System.currentTimeMillis() / 1000).toString()

            val eventSource = eventSource.eventName

            // Destination for event source
            val destinationName = eventTarget.step

            val request = SendEventRequestBody(
                eventName = eventSource,
                metadata = eventType,
                sessionId = sessionId,
                timestamp = timestamp,
                userId = userId,
                step = destinationName
            )

            val body = Json.encodeToString(SendEventRequestBody.serializer(), request)
            val apiService = ApiServiceHolder.apiService

            val eventResponse = apiService.postEvent(
                body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
            Log.d("NETWORK", "SEND EVENT RESPONSE: $eventResponse")

        } catch (e: Exception) {
            // Event failures are only logged; there is no retry and callers are not told.
            Log.d("NETWORK", "ERROR IN SEND EVENT $e")
        }

    }
}
