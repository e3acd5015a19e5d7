/*
 * Composable row content that shows the pay-button label from string resources.
 */
package app.payments2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talnora.fittok.R

@Composable
fun RowScope.PayButtonContent() {
    Text(stringResource(R.string.payment_page_pay_button))
}
