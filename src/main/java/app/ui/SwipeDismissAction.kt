package app.ui

import D0.z_2
import kotlinx.coroutines.CoroutineScope
import w.e_2

val SwipeDismissAction = fun (density: z_2, threshold: Float, offset: e_2<Float, *>, onSwiped: (SwipeDirection) -> Unit, ): suspend CoroutineScope.() -> Unit = {
    val dismissDistance = density.b() * threshold * 0.15f
    // Action if swipe distance exceeds threshold
    if (offset.d() > dismissDistance) {
        // The card is sent 100 past the full distance before onSwiped is called.
        offset.c(density.b() * threshold + 100f)
        onSwiped(SwipeDirection.Right)
    } else if (offset.d() < -dismissDistance) {
        offset.c(-(density.b() * threshold) - 100f)
        onSwiped(SwipeDirection.Left)
    } else {
        // Reset position to the center
        offset.c(0f)
    }
}
