/*
 * Submits a new search prompt from the swipe page. It stores the prompt, drops keyboard focus, and
 * starts a requery swipe request built from the current session and location details.
 */
package app.payments

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.network2.MainViewModel
import app.network2.SwipeInitCoroutine
import data.network.requests.SwipeInitRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Search submit on the swipe page: the text becomes the prompt and the swipe deck is fetched again
 * as a requery, which keeps the session's likes.
 */
fun requery(viewModel: MainViewModel, scope: CoroutineScope, text: MutableState<String>, focusManager: FocusManager) {
    viewModel.userPromptState.value = text.value
    focusManager.clearFocus()
    val details = viewModel.ipInfoDetails.value
    // Gender and language fall back to fixed defaults when no details are loaded.
    val request = SwipeInitRequest(
        sessionId = viewModel.sessionId.value,
        userPrompt = text.value,
        gender = details?.gender ?: "Womens",
        language = details?.language ?: "en-US",
        isRequery = true
    )
    scope.launch {
        SwipeInitCoroutine(viewModel, request)()
        // Progress and the swipe list are reset only after the request coroutine returns.
        viewModel.progressState.value = 0f
        viewModel.swipesState.value = emptyList()
    }
}
