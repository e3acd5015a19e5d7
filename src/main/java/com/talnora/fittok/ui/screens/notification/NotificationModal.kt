/*
 * Draws the notification prompt as a white rounded card with a bell icon and two buttons. Enable
 * notifications requests the POST_NOTIFICATIONS runtime permission. Maybe later calls onClose
 * directly, and the permission result also ends in onClose, so both paths close the modal the same
 * way.
 */
package com.talnora.fittok.ui.screens.notification

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.enableNotificationsButton
import app.ui.maybeLaterButton
import com.talnora.fittok.ui.theme.AppColors

/**
 * Asked at the positive-swipe milestones: enable notifications asks for the permission, maybe
 * later closes the modal.
 */
@Composable
fun NotificationModal(onClose: () -> Unit) {
    // The result callback ignores the granted flag, so a denial closes the modal just as a grant
    // does.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onClose() }
    Column(
        Modifier.background(Color.White, RoundedCornerShape(16.dp)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has no content description, so accessibility services skip it and the buttons
        // carry the meaning.
        Icon(Icons.Filled.Notifications, null, Modifier.background(AppColors.accent, RoundedCornerShape(8.dp)).padding(6.dp).size(20.dp), AppColors.iconTint)
        Button(
            { launcher.launch(Manifest.permission.POST_NOTIFICATIONS) },
            colors = ButtonDefaults.buttonColors(AppColors.accent, Color.White),
            content = enableNotificationsButton
        )
        // Maybe later only closes the modal and stores nothing here, so whether the prompt appears
        // again is up to the caller.
        OutlinedButton(onClose, content = maybeLaterButton)
    }
}
