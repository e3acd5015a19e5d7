/*
 * Fetches one category's curated images as a raw string, decodes it into a
 * GetCuratedSplashResponse and publishes it on the view model's curatedImages holder.
 */
package app.network2

import android.util.Log
import app.network.ApiServiceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import network.responses.GetCuratedSplashResponse

class CuratedImagesRequest (
    val category: String,
    val viewModel: MainViewModel
){
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {

        try {
            val curatedSplashResponse = ApiServiceHolder.apiService.getSplash(category)
            val curatedImagesResponse = Json.decodeFromString(
                deserializer = GetCuratedSplashResponse.serializer(),
                string = curatedSplashResponse
            )
            Log.d("NETWORK", "SUCCESSFULLY RETRIEVED CURATED IMAGES")
            viewModel.curatedImages.value = curatedImagesResponse
        } catch (e: Exception) {
            // Network and decoding failures both land here and are only logged, so curatedImages
            // keeps its earlier value.
            Log.d("NETWORK", "FAILED TO GET CURATED IMAGES $e")
        }

    }
}
