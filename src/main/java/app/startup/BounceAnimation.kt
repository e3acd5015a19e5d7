/*
 * Lifts the bounce value to 0.3 over 400 ms, holds it for 400 ms, then returns it to 0 over 400
 * ms.
 */
package app.startup

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun BounceAnimation(bounce:Animatable<Float, *>) {
    bounce.animateTo(targetValue = 0.3f, animationSpec = tween(400))
    delay(timeMillis = 400)
    bounce.animateTo(0.0f, tween(400))
}
