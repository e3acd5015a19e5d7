package app.order.ui

import app.splash.SplashState
import com.google.android.gms.internal.measurement.u1_2
import com.talnora.fittok.R
import fonts.AppFonts
import functions.ComposableFunction3
import layout.ButtonScope
import layout.Spacers
import material.Texts
import painter.PainterResources
import resources.StringResources
import runtime.Composer
import runtime.MutableValue
import text.TextColorSpec
import ui.UiModifier
import units.TextUnits
import widgets.Images

/**
 * The splash screen's start-button content that R8 merged into ButtonContent (its kinds other than
 * 0); not built (README): it waits for the splash screen, app.splash.SplashState and
 * fonts.AppFonts. It reads the copied state of ButtonContent as SplashState.
 */
class ButtonContentMerged(
    val copiedState: MutableValue<*>,
    val kind: Int
) : ComposableFunction3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            else -> {
                p1 as ButtonScope
                val composeBuilder = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composeBuilder.isSkipping()) {
                    composeBuilder.skipToGroupEnd()
                } else {
                    // The value may be null; a null value takes the non-Finished branch.
                    val value = this.copiedState.value as SplashState?
                    val finished = SplashState.Finished
                    val modifier = UiModifier.EMPTY
                    // Finished shows the logo, a spacer and the start text. Any other state shows
                    // only the 40-unit element.
                    if (value == finished) {
                        composeBuilder.startReplaceGroup(-1665386888)
                        Images.image(
                            PainterResources.painterResource(
                                R.drawable.fittok_logo_transparent_background,
                                composeBuilder
                            ),
                            null,
                            androidx.compose.foundation.layout.c_2.m(modifier, 32f),
                            null, null, 0.0f, null, composeBuilder, 432, 120
                        )
                        Spacers.spacer(composeBuilder, androidx.compose.foundation.layout.c_2.p(modifier, 8f))
                        Texts.text(
                            StringResources.stringResource(R.string.splash_page_start_fitting_button, composeBuilder),
                            null, 0L, TextUnits.spOf(15.5), TextColorSpec.button, AppFonts.primary, 0L, null, 0L,
                            0, false, 0, 0, null, composeBuilder, 199680, 0, 130966
                        )
                        composeBuilder.end(false)
                    } else {
                        composeBuilder.startReplaceGroup(-1664616011)
                        u1_2.g(androidx.compose.foundation.layout.c_2.m(modifier, 40f), composeBuilder, 6)
                        composeBuilder.end(false)
                    }
                }
                Unit
            }
        }
    }
}
