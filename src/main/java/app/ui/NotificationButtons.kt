package app.ui

import D.n0_2
import V.z0_2
import androidx.compose.runtime.Composable
import com.talnora.fittok.R

// Content of the error page button that leads back to the main page
val returnToMainPageButton: @Composable n0_2.() -> Unit = {
    z0_2.b(B0.c_2.U(R.string.error_page_return_to_main_page))
}

// Content of the notification modal button that enables notifications
val enableNotificationsButton: @Composable n0_2.() -> Unit = {
    z0_2.b(
        B0.c_2.U(R.string.notification_modal_enable_notifications),
        color = r0.q_2.f,
        fontSize = d.c_2.D(16),
        fontWeight = Y0.v_2.i,
    )
}

// Content of the outlined notification modal button that postpones the decision
val maybeLaterButton: @Composable n0_2.() -> Unit = {
    z0_2.b(
        B0.c_2.U(R.string.notification_modal_maybe_later),
        color = r0.q_2.d,
        fontSize = d.c_2.D(16),
        fontWeight = Y0.v_2.i,
    )
}
