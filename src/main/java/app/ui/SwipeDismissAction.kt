/*
 * Settles a released swipe: past 15% of the density-scaled width the card is animated off screen
 * and the direction reported, else recentered.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

val SwipeDismissAction = fun (pointerScope: PointerInputScope, width: Float, offset: Animatable<Float, *>, onSwiped: (SwipeDirection) -> Unit, ): suspend CoroutineScope.() -> Unit = {
    val dismissDistance = pointerScope.density * width * 0.15f
    // Action if swipe distance exceeds threshold
    if (offset.value > dismissDistance) {
        // Example: density 2 and width 400 give threshold 120 and target 900; onSwiped runs only
        // after animateTo finishes.
        offset.animateTo(pointerScope.density * width + 100f)
        onSwiped(SwipeDirection.Right)
    } else if (offset.value < -dismissDistance) {
        offset.animateTo(-(pointerScope.density * width) - 100f)
        onSwiped(SwipeDirection.Left)
    } else {
        // Reset position to the center
        offset.animateTo(0f)
    }
}
