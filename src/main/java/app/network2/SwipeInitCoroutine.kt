/*
 * Fetches the swipe images from the backend and publishes them together with a loading state.
 * invoke sets fetchStateFlow to Loading, posts the serialized request to initSwipe, decodes the
 * reply and stores its images in imagesState before marking Finished. On any exception it marks
 * Finished and sets resultState to Error, leaving imagesState as it was.
 */
package app.network2

import android.util.Log
import app.network.ApiServiceHolder
import data.network.requests.SwipeInitRequest
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import network.responses.SwipeInitResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class SwipeInitCoroutine(
    private val viewModel: MainViewModel,
    private val request: SwipeInitRequest
) {
    suspend operator fun invoke() {
        viewModel.fetchStateFlow.value = FetchState.Loading
        try {
            val jsonBody = Json.encodeToString(request)
            Log.d("NETWORK", "SEND SWIPE INIT")
            val response = ApiServiceHolder.apiService.initSwipe(jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType()))
            val parsedResponse = Json.decodeFromString<SwipeInitResponse>(response)
            Log.d("NETWORK", "Swipe init successful ${parsedResponse.images}")
            // The current time in milliseconds is read inside the map, once for each image, and
            // passed to withVersioning.
            viewModel.imagesState.value = parsedResponse.images.map { it.withVersioning(System.currentTimeMillis()) }
            viewModel.fetchStateFlow.value = FetchState.Finished
        } catch (e: Exception) {
            Log.d("NETWORK", "Failed to get swipe init $e")
            viewModel.fetchStateFlow.value = FetchState.Finished
            viewModel.resultState.value = ResultState.Error
        }
    }
}
