package app.startup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.network2.MainViewModel

suspend fun SplashLoadSequence(viewModel:MainViewModel, prompt:String, focusManager:FocusManager, resultState:MutableState<String?>) {
    viewModel.fetchIpInfo(convertCurrency = false)
    viewModel.trackEvent("splash_page_load", "cl1")
    viewModel.initSession()
    viewModel.fetchSessionInfo(prompt)
    viewModel.initSwipe(true)
    focusManager.clearFocus()
    // The prompt is published only after every step above, including the clear, has finished.
    resultState.value = prompt
    return
}
