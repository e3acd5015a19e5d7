/*
 * Drives the start page with three keyed effects. Curated images are fetched once an ad id and a
 * user both exist. Starting runs SplashLoadSequence with the typed prompt, and a route published
 * by that sequence calls onStart. The button and the field's submit action both copy the prompt
 * into started. Setting started also disables the button.
 */
package com.talnora.fittok.ui.screens.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.network2.CuratedImagesRequest
import coil.compose.AsyncImage
import app.network2.MainViewModel
import app.order.ui.ButtonContent
import app.splash.SplashState
import app.startup.SplashLoadSequence
import com.talnora.fittok.R
import com.talnora.fittok.ui.theme.AppColors
import fields.SearchFields

/**
 * The first page: the curated images of the ad, a field for what the user looks for, and the
 * start button. Start runs the load sequence (session, swipe items); once it publishes its route,
 * [onStart] opens the swipe page.
 */
@Composable
fun SplashScreen(viewModel: MainViewModel, onStart: () -> Unit) {
    val adId by viewModel.adId.collectAsState()
    val user by viewModel.userState.collectAsState()
    val curated by viewModel.curatedImages.collectAsState()
    val focusManager = LocalFocusManager.current
    val prompt = remember { mutableStateOf("") }
    // Null until the first start, then the submitted prompt text; this value keys the load effect.
    val started = remember { mutableStateOf<String?>(null) }
    // Passed to SplashLoadSequence; any non-null value leads to onStart.
    val route = remember { mutableStateOf<String?>(null) }
    // Starts as Finished so the button shows its idle face. It becomes Loading when a start begins
    // and is not set back anywhere on this page.
    val splashState = remember { mutableStateOf(SplashState.Finished) }
    // Asked once the start-up sign-in has fetched the user, so the request carries its token.
    LaunchedEffect(adId, user != null) { adId?.takeIf { user != null }?.let { CuratedImagesRequest(it, viewModel)(this) } }
    // Keyed on started, so submitting a different text cancels the running sequence and starts a
    // new one, while the same text does not restart it.
    LaunchedEffect(started.value) { started.value?.let { splashState.value = SplashState.Loading; SplashLoadSequence(viewModel, it, focusManager, route) } }
    // Keyed on route, so onStart runs once for each distinct route value, not on every
    // recomposition.
    LaunchedEffect(route.value) { if (route.value != null) onStart() }
    Column(
        Modifier.fillMaxSize().background(AppColors.background).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        curated?.let { splash ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // At most four thumbnails are shown; fewer images give a shorter row.
                splash.images.take(4).forEach { url ->
                    AsyncImage(url, null, Modifier.width(64.dp).aspectRatio(0.75f))
                }
            }
            Text(splash.description, color = Color.Black)
        }
        // The field's submit action also starts the load, even while the button is disabled; the
        // two empty lambdas leave the field's other callbacks with nothing to do.
        SearchFields.searchField(
            Modifier.fillMaxWidth(), prompt.value, { prompt.value = it }, { started.value = prompt.value },
            stringResource(R.string.swipe_page_text_field_placeholder), {}, {}
        )
        // ButtonContent shares splashState, so the button's face follows the loading state.
        Button(
            { started.value = prompt.value },
            enabled = started.value == null,
            colors = ButtonDefaults.buttonColors(AppColors.accent, Color.White)
        ) { ButtonContent(splashState, 1)(this) }
    }
}
