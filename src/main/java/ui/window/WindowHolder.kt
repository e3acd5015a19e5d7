/*
 * Wraps a possibly null Window with an insets controller for the given view; windowInsets is null
 * when there is no window.
 */
package ui.window

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

class WindowHolder(view: View, val window: Window?) {
    val windowInsets: WindowInsetsControllerCompat? =
        window?.let { w ->
            WindowInsetsControllerCompat(w, view)
        }
}
