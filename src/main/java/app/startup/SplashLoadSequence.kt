package app.startup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.network2.MainViewModel

suspend fun SplashLoadSequence(loader:MainViewModel, route:String, dataStore:FocusManager, resultState:MutableState<String?>) {
    loader.fetchIpInfo(convertCurrency = false)
    loader.trackEvent("splash_page_load", "cl1")
    loader.initSession()
    loader.fetchSessionInfo(route)
    loader.initSwipe(true)
    dataStore.clearFocus()
    // Route is published only after every step above, including the clear, has finished.
    resultState.value = route
    return
}
