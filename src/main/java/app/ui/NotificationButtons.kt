package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talnora.fittok.R

// Content of the error page button that leads back to the main page
val returnToMainPageButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.error_page_return_to_main_page))
}

// Content of the notification modal button that enables notifications
val enableNotificationsButton: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.notification_modal_enable_notifications),
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

// Content of the outlined notification modal button that postpones the decision
val maybeLaterButton: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.notification_modal_maybe_later),
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
    )
}
