/*
 * Builds the main view model through its factory, gives it to the hosting MainActivity together
 * with the ad id, and draws the navigation host. The theme uses light colors with dynamic color
 * turned off.
 */
package com.talnora.fittok.ui.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.network2.MainViewModel
import app.network2.ViewModelFactory
import com.talnora.fittok.ui.frameworks.navigation.AppNavHost
import com.talnora.fittok.ui.theme.FitTokTheme
import preferences.PreferencesHelper
import voice.VoiceToTextParser

/**
 * The root screen: builds the view model, hands it to the activity with the ad_id, and shows the
 * app's navigation host in the app theme.
 */
@Composable
fun MainScreen(adId: String) {
    val context = LocalContext.current
    // The application context, so the stored helper does not keep the activity reachable.
    val preferencesHelper = remember { PreferencesHelper(context.applicationContext) }
    // The composition's context must be a MainActivity; anywhere else this cast throws
    // ClassCastException.
    val activity = context as MainActivity
    // The parser is built on first read only, then kept for this activity.
    val voiceToTextParser by remember(activity) { lazy { VoiceToTextParser(activity.application) } }
    val viewModel: MainViewModel =
        viewModel(factory = ViewModelFactory(preferencesHelper, voiceToTextParser, activity.firebaseAnalytics))
    // Runs on every pass of this body, so the activity always holds the current view model.
    activity.mainViewModel = viewModel
    // Called on every recomposition, so the view model receives the ad id again on each pass.
    viewModel.setAdId(adId)
    FitTokTheme(darkTheme = false, dynamicColor = false) {
        AppNavHost(viewModel, activity)
    }
}
