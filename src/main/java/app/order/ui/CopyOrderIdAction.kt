package app.order.ui

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import kotlinx.coroutines.CoroutineScope

/**
 * Copy step, launched by OrderActionFunction: writes the clip to the clipboard.
 */
class CopyOrderIdAction(
    val clipboard: Clipboard,
    val clip: ClipData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        clipboard.setClipEntry(ClipEntry(clip))
    }
}
