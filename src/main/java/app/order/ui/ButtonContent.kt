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
 * kind 0 draws the copy-order-id label from a Boolean state. Other kinds read the same state as
 * SplashState.
 */
class ButtonContent(
    val copiedState: MutableValue<*>,
    val kind: Int
) : ComposableFunction3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            ORDER_TEXT_BUTTON -> {
                p1 as ButtonScope
                val composeBuilder = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Bit 0x10 set and bit 0x1 clear: 0x11 masks to exactly 16. The body is skipped
                // only then, and only while the composer is skipping.
                if ((changed and 0x11) == 16 && composeBuilder.isSkipping()) {
                    composeBuilder.skipToGroupEnd()
                } else {
                    val orderIdButtonText: String
                    if (!(this.copiedState.value as Boolean)) {
                        // Each branch uses its own group key so the two labels never share a
                        // group. The end(false) below closes whichever group was opened.
                        composeBuilder.startReplaceGroup(-1880537379)
                        orderIdButtonText =
                            StringResources.stringResource(R.string.order_page_copy_order_id, composeBuilder)
                    } else {
                        composeBuilder.startReplaceGroup(-1880481114)
                        orderIdButtonText =
                            StringResources.stringResource(R.string.order_page_copied, composeBuilder)
                    }
                    composeBuilder.end(false)

                    Texts.text(
                        orderIdButtonText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composeBuilder, 0, 0,
                        131070 // 0x1FFFE
                    )
                }
                Unit
            }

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

    companion object {
        private const val ORDER_TEXT_BUTTON = 0
    }
}
