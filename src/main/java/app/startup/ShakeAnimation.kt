package app.startup

import R6.KeyframeSetup
import Y.ActivityOwner
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun ShakeAnimation(start:Animatable<Float, *>, shake:Animatable<Float, *>, visible:ActivityOwner<Boolean>) {
	// Hidden: both values snap to 0, so the next show restarts from rest.
	if(!visible.value) {
		shake.snapTo(0.0f)
		start.snapTo(0.0f)
		return
	} else {
        delay(timeMillis = 2000)
		start.animateTo(targetValue = 0.5f, animationSpec = tween(500))
		val shakeSpec = infiniteRepeatable(keyframes<Float>(KeyframeSetup(10)), RepeatMode.Reverse)
		// Repeats forever, so this suspends until the coroutine is cancelled.
		shake.animateTo(0.0f, shakeSpec)
		return
	}
}
