package app.startup

import B0.BuiltinSerializersKt
import Lb.OrderPageCompanion
import V.VectorIcon
import Y.Composer
import Z4.ColorTokens
import androidx.compose.foundation.layout.c_2
import k0.ComposeSizeModifiers
import r0.ColorUtils
import r0.SolidBrush
import x0.ReflectiveCurveNode
import x0.VectorImage
import x0.VectorImageBuilder

object CheckCircleIcon : Function2<Composer, Int, Unit> {
	override operator fun invoke(composer: Composer, changed: Int): Unit {
		if((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		} else {
			// The check-circle vector is built once and cached for later calls
			var cached: VectorImage? = BuiltinSerializersKt.checkCircle
			// Builds the vector on the first call only; every later call reuses the stored one.
			if(cached == null) {
				val builder = VectorImageBuilder(name = "Filled.CheckCircle", defaultWidth = 24.0f, defaultHeight = 24.0f, viewportWidth = 24.0f, viewportHeight = 24.0f, tintColor = 0L, tintBlendMode = 0, autoMirror = false, 96)
				val fill = SolidBrush(ColorUtils.defaultColor)
				val path = OrderPageCompanion(2)
				// First subpath is the circle of radius 10 around (12,12), starting at the top.
				path.moveTo(12.0f, 2.0f)
				path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
				path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
				path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
				val nodes = path.nodes
				// Appended straight to the node list; it closes the circle back to (12,2).
				nodes.add(ReflectiveCurveNode(17.52f, 2.0f, 12.0f, 2.0f))
				path.close()
				// Check mark: (10,17) to (5,12), (6.41,10.59), (10,14.17), (17.59,6.58), (19,8),
				// back to (10,17).
				path.moveTo(10.0f, 17.0f)
				path.lineToRelative(-5.0f, -5.0f)
				path.lineToRelative(1.41f, -1.41f)
				path.lineTo(10.0f, 14.17f)
				path.lineToRelative(7.59f, -7.59f)
				path.lineTo(19.0f, 8.0f)
				path.lineToRelative(-9.0f, 9.0f)
				path.close()
				VectorImageBuilder.addPath(builder, nodes, fill)
				cached = builder.build()
				BuiltinSerializersKt.checkCircle = cached
			}
			val imageVector = cached
			// The 24-unit viewport is drawn at size 32.
			VectorIcon.draw(imageVector = imageVector, contentDescription = null, modifier = c_2.m(ComposeSizeModifiers.base, 32), tint = ColorTokens.iconTint, composer = composer, changed = 432)
			return
		}
	}
}
