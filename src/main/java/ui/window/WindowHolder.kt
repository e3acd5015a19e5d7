package ui.window

import android.view.View
import android.view.Window
import windowinsets.WindowInsetsController

/**
 * Stays null without a window, because the controller needs both the view and a window.
 */
class WindowHolder(view: View, val window: Window?) {
    val windowInsets: WindowInsetsController? =
        window?.let { w ->
            WindowInsetsController(view, w)
        }
}
