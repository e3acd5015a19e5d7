package app.ui

import kotlinx.coroutines.CoroutineScope
import w.e_2

// Animates the offset back to zero
val LaunchAction = fun (state: e_2<Float, *>): suspend CoroutineScope.() -> Unit = {
    state.c(0f)
}
