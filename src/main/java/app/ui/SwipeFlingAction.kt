package app.ui

import kotlinx.coroutines.CoroutineScope
import q0.b_2
import w.e_2

val SwipeFlingAction = fun (offset: e_2<Float, *>, delta: b_2): suspend CoroutineScope.() -> Unit = {
    // The x coordinate is stored in the upper 32 bits of the packed offset
    offset.e(Float.fromBits((delta.a shr 32).toInt()) + offset.d())
}
