/*
 * Loads the swipe results for the current session, decodes them into a MatchResultResponse and
 * copies its images and hauls into the view model, bracketing the work with matchFetchState
 * Loading and Finished.
 */
package app.network2

import android.util.Log
import app.network.ApiServiceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import network.responses.MatchResultResponse

class MatchResultsRequest (
    val viewModel: MainViewModel
){
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        viewModel.matchFetchState.value = MatchFetchState.Loading
        try {
            val apiService = ApiServiceHolder.apiService
            val results = apiService.getSessionResult(
                viewModel.sessionId.value,
                "swipe"
            )
            val matchResults = Json.decodeFromString(
                deserializer = MatchResultResponse.serializer(),
                string = results
            )
            viewModel.matchImages.value = matchResults.images.toList()
            viewModel.matchHauls.value = matchResults.hauls.toList()
            // The results_ready event is tracked only after both lists have been stored.
            viewModel.trackEvent("results_ready", "session")
            viewModel.matchFetchState.value = MatchFetchState.Finished
        } catch (e: Exception) {
            Log.d("NETWORK", "ERROR IN RETRIEVE MATCH RESULTS: $e")
            // Finished is set on this path too, so a failed load does not leave matchFetchState at
            // Loading; the failure itself is reported separately through resultState.
            viewModel.matchFetchState.value = MatchFetchState.Finished
            viewModel.resultState.value = ResultState.Error
        }
    }
}
