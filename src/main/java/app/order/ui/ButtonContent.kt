package app.order.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.talnora.fittok.R

/**
 * kind 0 draws the copy-order-id label from a Boolean state. Other kinds read the same state as
 * SplashState (the splash screen's start button: ButtonContentMerged.kt, not built).
 */
class ButtonContent(
    val copiedState: MutableState<*>,
    val kind: Int
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (kind) {
            ORDER_TEXT_BUTTON -> {
                val orderIdButtonText: String
                if (!(this.copiedState.value as Boolean)) {
                    orderIdButtonText = stringResource(R.string.order_page_copy_order_id)
                } else {
                    orderIdButtonText = stringResource(R.string.order_page_copied)
                }

                Text(orderIdButtonText)
            }
        }
    }

    companion object {
        private const val ORDER_TEXT_BUTTON = 0
    }
}
