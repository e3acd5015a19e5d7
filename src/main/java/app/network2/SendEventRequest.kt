package app.network2

import Ib.B_2
import android.util.Log
import app.network.ApiServiceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import network.requests.SendEventRequestBody
import network.responses.UserData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SendEventRequest (
    val viewModel: MainViewModel,
    val eventSource: EventSource,
    val eventTarget: ProductRouteArgs,
    val eventType: B_2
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
                event_source = eventSource,
                event_type = eventType,
                session_id = sessionId,
                timestamp = timestamp,
                user_id = userId,
                destination_name = destinationName
            )

            val body = Json.encodeToString(SendEventRequestBody.serializer(), request)
            val apiService = ApiServiceHolder.getApiService()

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
