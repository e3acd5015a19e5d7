package app.ui

import D.w0_2
import D0.z_2
import P.f0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w.e_2
import z.R0_2

val SwipeAnimateAction = fun (density: z_2, threshold: Float, offset: e_2<Float, *>, onSwiped: (SwipeDirection) -> Unit): suspend CoroutineScope.() -> Unit = {
    val scope = this
    val onDragEnd: () -> Unit = {
        scope.launch(block = SwipeDismissAction(density, threshold, offset, onSwiped))
    }

    // Dragging moves the card, releasing it decides whether it is swiped away
    R0_2.b(
        density,
        z.B_2(
            z.A.i,
            Ref.LongRef(),
            null,
            w0_2(z.e_2.i, 1),
            { _, dragAmount -> scope.launch(block = SwipeFlingAction(offset, dragAmount)) },
            z.A.e,
            f0_2(2, onDragEnd),
            null,
        ),
    )
}
