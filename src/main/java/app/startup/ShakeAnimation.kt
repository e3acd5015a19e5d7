/*
 * When hidden, snaps both values to 0 at once. When visible, it waits 2 s, raises start to 0.5
 * over 500 ms, then swings shake between -15 and 15 indefinitely.
 */
package app.startup

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun ShakeAnimation(start:Animatable<Float, *>, shake:Animatable<Float, *>, visible:MutableState<Boolean>) {
	if(!visible.value) {
		shake.snapTo(0.0f)
		start.snapTo(0.0f)
		return
	} else {
        delay(timeMillis = 2000)
		start.animateTo(targetValue = 0.5f, animationSpec = tween(500))
		// One swing of the hint: a tilt one way, then the other, in degrees.
		val shakeSpec = infiniteRepeatable(keyframes<Float> {
			durationMillis = 1000
			-15f at 250
			15f at 750
		}, RepeatMode.Reverse)
		// An infinite repeatable never completes, so this call stays suspended until its coroutine
		// is cancelled.
		shake.animateTo(0.0f, shakeSpec)
		return
	}
}
