/*
 * Posts one swipe as JSON, decodes the SwipeResponse and either finishes the session or loads the
 * next images, with fetchStateFlow set to Loading first and Finished on both the success and
 * failure paths.
 */
package app.network2

import android.util.Log
import app.network.ApiServiceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import data.network.requests.SwipeRequest as SwipeRequestBody
import network.responses.SwipeResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SwipeRequest (
    val viewModel: MainViewModel,
    val request: SwipeRequestBody
){
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        viewModel.fetchStateFlow.value = FetchState.Loading
        try {
            val body = Json.encodeToString(SwipeRequestBody.serializer(), request)
            val apiService = ApiServiceHolder.apiService
            val swipeResultsResponse = apiService.swipeFixedAction(
                body.toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
            )
            val swipeResults = Json.decodeFromString(
                deserializer = SwipeResponse.serializer(),
                string = swipeResultsResponse
            )
            // Exact float comparison: only a progress of exactly 1.0 counts as complete, while
            // 0.99 takes the else branch and keeps swiping.
            if (swipeResults.progress == 1f) {
                viewModel.trackEvent("swiping_complete", "session")
                viewModel.showResults(false)
            } else {
                // Null images become an empty list, and matchHauls is cleared whenever a new batch
                // arrives.
                viewModel.imagesState.value = swipeResults.images ?: emptyList()
                viewModel.matchHauls.value = listOf()
                viewModel.progressState.value = swipeResults.progress
            }
            viewModel.fetchStateFlow.value = FetchState.Finished
        } catch (e: Exception) {
            Log.d("NETWORK", "ERROR IN SWIPE REQUEST: $e")
            // A failure also sets resultState to Error, the same way match result loading reports
            // errors.
            viewModel.fetchStateFlow.value = FetchState.Finished
            viewModel.resultState.value = ResultState.Error
        }
    }
}
