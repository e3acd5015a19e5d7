/*
 * Draws a 32 dp check-circle icon tinted with the app accent colour. The vector is built on first
 * composition and kept in a file-level cache, so later compositions reuse it.
 */
package app.startup

import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.talnora.fittok.ui.theme.AppColors

/**
 * Null until the icon first composes, then holds the built vector for the rest of the process.
 */
private var checkCircle: ImageVector? = null

val CheckCircleIcon: @Composable () -> Unit = {
		// The check-circle vector is built once and cached for later calls
		var cached: ImageVector? = checkCircle
		if(cached == null) {
			val builder = ImageVector.Builder(name = "Filled.CheckCircle", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24.0f, viewportHeight = 24.0f)
			val fill = SolidColor(Color.Black)
			val path = PathBuilder()
			// Outer ring: a radius-10 circle centred on (12,12), traced in four curves starting
			// from the top.
			path.moveTo(12.0f, 2.0f)
			path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
			path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
			path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
			// The last quarter closes the circle back to (12,2).
			path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
			path.close()
			// Check mark outline: runs from (10,17) to the left arm near (5,12), back to
			// (10,14.17), out to (19,8), then closes.
			path.moveTo(10.0f, 17.0f)
			path.lineToRelative(-5.0f, -5.0f)
			path.lineToRelative(1.41f, -1.41f)
			path.lineTo(10.0f, 14.17f)
			path.lineToRelative(7.59f, -7.59f)
			path.lineTo(19.0f, 8.0f)
			path.lineToRelative(-9.0f, 9.0f)
			path.close()
			builder.addPath(path.nodes, fill = fill)
			cached = builder.build()
			checkCircle = cached
		}
		val imageVector = cached
		Icon(imageVector = imageVector, contentDescription = null, modifier = Modifier.size(32.dp), tint = AppColors.accent)
}
