/*
 * Shows one centered button on a full-screen background, and the button runs ViewModelInitAction
 * with 0 on the view model. The page also logs a screen view when it enters composition.
 */
package com.talnora.fittok.ui.screens.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.network2.MainViewModel
import app.ui.ScreenViewLogger
import app.ui.ViewModelInitAction
import app.ui.returnToMainPageButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.talnora.fittok.ui.theme.AppColors
import kotlinx.coroutines.CoroutineScope

/**
 * Shown when a swipe or match request failed: its one button resets the app and loads it again.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ErrorPage(viewModel: MainViewModel, firebaseAnalytics: FirebaseAnalytics) {
    // Keyed on Unit, so the screen view is logged once each time the page enters composition, not
    // on recomposition.
    LaunchedEffect(Unit, ScreenViewLogger(firebaseAnalytics, null) as suspend CoroutineScope.() -> Unit)
    // Remembered per view model, so recompositions reuse one action.
    val reset = remember(viewModel) { ViewModelInitAction(viewModel, 0) }
    Box(Modifier.fillMaxSize().background(AppColors.background), contentAlignment = Alignment.Center) {
        Button({ reset.invoke() }, content = returnToMainPageButton)
    }
}
