package app.startup

import com.talnora.fittok.R
import d2.BackStackEntryHelper
import D.ButtonScope
import Y.Composer
import Za.ComposableFunction3
import androidx.compose.foundation.layout.c_2
import k0.ComposeSizeModifiers
import m3.ScreenScaffold

object SparkleIconContent : ComposableFunction3<ButtonScope, Composer, Int, Unit> {
	override operator fun invoke(scope: ButtonScope, composer: Composer, changed: Int): Unit {
		// Skips only when the changed flags have bit 0x10 set and bit 0x01 clear, and the composer
		// permits skipping.
		if((changed and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		} else {
			// Sparkle is drawn 24 units square with no content description.
			BackStackEntryHelper.image(ScreenScaffold.painterResource(R.drawable.sparkle_icon_white, composer), null, c_2.m(ComposeSizeModifiers.base, 24), null, null, 0f, null, composer, 432, 120)
			return
		}
	}
}
