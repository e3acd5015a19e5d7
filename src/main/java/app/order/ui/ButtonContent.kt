/*
 * Draws the inside of a button from a shared MutableState, with the layout chosen by an integer
 * kind fixed at construction. Kind 0 reads the state as a Boolean and switches between a
 * copy-order-id label and a copied label. Every other kind reads it as a SplashState and shows a
 * spinner or a logo with a start label. Callers invoke the instance inside a Button's content
 * lambda and pass that RowScope. Whatever writes the state then drives recomposition.
 */
package app.order.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.splash.SplashState
import com.talnora.fittok.R
import com.talnora.fittok.ui.theme.AppFonts

class ButtonContent(
    val state: MutableState<*>,
    val kind: Int
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (kind) {
            ORDER_TEXT_BUTTON -> {
                val orderIdButtonText: String
                // The cast throws ClassCastException unless the state holds a non-null Boolean, so
                // kind 0 callers must pass a MutableState<Boolean>.
                if (!(this.state.value as Boolean)) {
                    orderIdButtonText = stringResource(R.string.order_page_copy_order_id)
                } else {
                    orderIdButtonText = stringResource(R.string.order_page_copied)
                }

                Text(orderIdButtonText)
            }

            else -> {
                val value = this.state.value as SplashState?
                val modifier = Modifier
                // A null value, or any SplashState other than Finished, falls through to the 40dp
                // spinner. Finished shows a 32dp image, then an 8dp gap, then the label.
                if (value == SplashState.Finished) {
                    Image(painterResource(R.drawable.fittok_logo_transparent_background), null, modifier.size(32.dp))
                    Spacer(modifier.width(8.dp))
                    Text(
                        stringResource(R.string.splash_page_start_fitting_button),
                        fontSize = 15.5.sp, fontWeight = FontWeight.SemiBold, fontFamily = AppFonts.primary
                    )
                } else {
                    CircularProgressIndicator(modifier.size(40.dp))
                }
            }
        }
    }

    companion object {
        private const val ORDER_TEXT_BUTTON = 0
    }
}
