/*
 * Reports an event and its category for the current visit to the backend. invoke puts the view
 * model's session id into an UpdateVisitRequest, serializes it to JSON and sends it to
 * updateVisit. The response is never read, and any exception is only logged, so callers learn of
 * neither success nor failure.
 */
package app.network2

import android.util.Log
import app.network.ApiServiceHolder
import data.network.requests.UpdateVisitRequest
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class VisitUpdateCoroutine(
    private val viewModel: MainViewModel,
    private val category: String,
    private val event: String
    ) {

    suspend operator fun invoke() {
        try {
            // The session id is read when invoke runs, so the request carries whatever session the
            // view model holds at that moment.
            val sessionId = viewModel.sessionIdState.value

            val request = UpdateVisitRequest(
                category = category,
                event = event,
                sessionId = sessionId
            )

            val jsonBody = Json.encodeToString(request)

            Log.d("NETWORK", "UPDATING VISIT")
            // The path takes visitIdState, or an empty string when it is null. The body carries
            // the event and its category.
            val response = ApiServiceHolder.apiService.updateVisit(viewModel.visitIdState.value ?: "", jsonBody.toRequestBody(
                "application/json; charset=utf-8".toMediaType()))
        } catch (e: Exception) {
            Log.d("NETWORK", "ERROR IN UPDATE VISIT $e")
        }
    }
}
