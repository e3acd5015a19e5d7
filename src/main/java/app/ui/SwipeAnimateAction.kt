/*
 * Builds the pointer-input block for a swipeable card: drags move the offset and release hands off
 * to the dismiss logic.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Drag callbacks are not suspending, so each one launches its snap or dismiss animation in this
 * coroutine's scope.
 */
val SwipeAnimateAction = fun (pointerScope: PointerInputScope, width: Float, offset: Animatable<Float, *>, onSwiped: (SwipeDirection) -> Unit): suspend CoroutineScope.() -> Unit = {
    val scope = this
    val onDragEnd: () -> Unit = {
        scope.launch(block = SwipeDismissAction(pointerScope, width, offset, onSwiped))
    }

    // Dragging moves the card, releasing it decides whether it is swiped away
    pointerScope.detectDragGestures(
        onDragEnd = onDragEnd,
        onDrag = { _, dragAmount -> scope.launch(block = SwipeFlingAction(offset, dragAmount)) },
    )
}
