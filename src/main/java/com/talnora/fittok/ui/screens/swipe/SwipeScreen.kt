/*
 * Hosts the swipe page by collecting the view model's flows, keeping page-local state and handing
 * everything to SwipePageContent. Above the content it draws an accent layer whose alpha is the
 * sum of three pulses. Each pulse is an Animatable that a job effect fires when its key changes
 * after the first composition. The keys are a new prompt, a new progress value and a new swipe
 * count. A hint overlay shakes while shown and is hidden once the swipe list is no longer empty.
 */
package com.talnora.fittok.ui.screens.swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import app.network2.MainViewModel
import app.startup.RestartJobEffect
import app.startup.ScreenViewTracker
import app.startup.ShakeAnimation
import app.startup.StartJobEffect
import app.startup.StateCopier
import app.startup.StopJobEffect
import app.startup.SwipePageContent
import com.google.firebase.analytics.FirebaseAnalytics
import com.talnora.fittok.ui.theme.AppColors
import kotlinx.coroutines.CoroutineScope
import network.responses.SwipeItem

/**
 * Casts an effect object built by the startup helpers to the suspend block type LaunchedEffect
 * accepts, so it can run as that block.
 */
@Suppress("UNCHECKED_CAST")
private fun effect(block: Any) = block as suspend CoroutineScope.() -> Unit

/**
 * The swipe page's host: holds its states, logs the screen view, shakes the swipe hint while the
 * overlay shows (until the first swipe), and pulses the page when a search is sent (bounce), a batch is answered (glow)
 * and a card is swiped (click).
 */
@Composable
fun SwipeScreen(
    viewModel: MainViewModel,
    firebaseAnalytics: FirebaseAnalytics,
    onNotificationPrompt: () -> Unit,
    onSelect: (SwipeItem) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    val loadState = viewModel.fetchState.collectAsState()
    val items = viewModel.images.collectAsState()
    val skipped = viewModel.swipes.collectAsState()
    val prompt = viewModel.userPrompt.collectAsState()
    val progress = viewModel.progress.collectAsState()
    val selection = remember { mutableStateOf<SwipeItem?>(null) }
    val hintStart = remember { Animatable(0f) }
    val hintShake = remember { Animatable(0f) }
    val focusRequester = remember { FocusRequester() }
    // Recreated whenever the view model's prompt changes. As a new state object it is also a new
    // key, so the StateCopier effect restarts.
    val lastSeenText = remember(prompt.value) { mutableStateOf(prompt.value) }
    // Remembered without a key, so it survives recomposition. It changes only through the page
    // content and the StateCopier effect, which both receive it.
    val searchText = remember { mutableStateOf(prompt.value) }
    val showFilter = remember { mutableStateOf(false) }
    val showOverlay = remember { mutableStateOf(true) }

    LaunchedEffect(Unit, effect(ScreenViewTracker(firebaseAnalytics, viewModel, null)))
    LaunchedEffect(lastSeenText, effect(StateCopier(lastSeenText, searchText, null)))
    // Keyed on showOverlay, so hiding the overlay restarts the shake effect with the new value.
    LaunchedEffect(showOverlay.value) { ShakeAnimation(hintStart, hintShake, showOverlay) }
    // The hint is shown until the first card is swiped.
    LaunchedEffect(skipped.value.isEmpty()) { if (skipped.value.isNotEmpty()) showOverlay.value = false }

    val bounce = pulse(prompt.value) { s, flag, anim -> StartJobEffect(s, flag, anim, null) }
    val glow = pulse(progress.value) { s, flag, anim -> StopJobEffect(s, flag, anim, null) }
    val click = pulse(skipped.value.size) { s, flag, anim -> RestartJobEffect(s, flag, anim, null) }

    Scaffold { padding ->
        Box {
            SwipePageContent(
                focusManager, viewModel, loadState, items, hintStart, hintShake, onSelect, selection,
                onNotificationPrompt, skipped, focusRequester, scope, searchText, showFilter, showOverlay
            )(padding)
            // The three pulse values are added together, so overlapping pulses tint the page more
            // than any single one. When all three rest at 0, the layer is fully transparent.
            Box(Modifier.fillMaxSize().background(AppColors.accent.copy(alpha = bounce.value + glow.value + click.value)))
        }
    }
}

/**
 * A 0 to 0.3 to 0 pulse, started by [effect] each time [key] changes after the first composition.
 */
@Composable
private fun pulse(key: Any, effect: (CoroutineScope, MutableState<Boolean>, Animatable<Float, *>) -> Any): Animatable<Float, *> {
    val scope = rememberCoroutineScope()
    // Set true by a key change. It keys the job effect's launch and is passed to the effect.
    val submitted = remember { mutableStateOf(false) }
    val animatable = remember { Animatable(0f) }
    val first = remember { mutableStateOf(true) }
    // The first run only clears first, so the initial key value never pulses. If submitted is
    // still true from an earlier change, setting it again changes nothing and does not relaunch
    // the effect.
    LaunchedEffect(key) { if (first.value) first.value = false else submitted.value = true }
    // A new effect object is built on every composition pass, but LaunchedEffect starts only the
    // current one, and only when submitted changes.
    LaunchedEffect(submitted.value, effect(effect(scope, submitted, animatable)))
    return animatable
}
