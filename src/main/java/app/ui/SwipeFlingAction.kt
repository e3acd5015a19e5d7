package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

val SwipeFlingAction = fun (offset: Animatable<Float, *>, delta: Offset): suspend CoroutineScope.() -> Unit = {
    // Only the horizontal part of the drag moves the card
    offset.snapTo(delta.x + offset.value)
}
