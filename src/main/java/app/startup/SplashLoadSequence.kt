package app.startup

import Y.ActivityOwner
import Q4.MainViewModel
import p0.DataStoreHelper

suspend fun SplashLoadSequence(loader:MainViewModel, route:String, dataStore:DataStoreHelper, resultState:ActivityOwner<String?>) {
    loader.fetchIpInfo(publish = false)
    loader.trackEvent("splash_page_load", "cl1")
    loader.initSession()
    loader.fetchSessionInfo(route)
    loader.initSwipe(true)
    DataStoreHelper.clear(dataStore)
    // Route is published only after every step above, including the clear, has finished.
    resultState.value = route
    return
}
