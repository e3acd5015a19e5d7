package app.ui

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope

// Animates the offset back to zero
val LaunchAction = fun (state: Animatable<Float, *>): suspend CoroutineScope.() -> Unit = {
    state.animateTo(0f)
}
