/*
 * Runs two helpers in a plain ComponentActivity. MiddleEllipsisText is laid out in a box too
 * narrow for its text. DialogOutsideTouchListener is fed synthetic ACTION_UP events at points
 * inside and outside a shown dialog's content. Native graphics mode gives real text measurement
 * for the ellipsis check.
 */
package com.talnora.fittok

import android.app.Dialog
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dialogs.DialogOutsideTouchListener
import middleellipsis.MiddleEllipsisText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Library copies whose public call works on its own: the middle-ellipsis text and the dialog's outside-touch listener. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryCallsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, created and
     * resumed by setup.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun middleEllipsisTextKeepsBothEndsOfATextTooWideForItsBox() {
        val text = "order_0123456789_abcdefghijklmnopqrstuvwxyz_end"
        var shown = ""
        // onTextLayout reports the text actually laid out, which is the shortened form.
        activity.setContent { Box(Modifier.width(120.dp)) { MiddleEllipsisText(text, onTextLayout = { shown = it.layoutInput.text.text }) } }
        // Runs pending main-thread work so composition and layout finish before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // The shown text is the failure message, so a failing run prints it.
        assertTrue(shown, shown.startsWith("order_") && shown.endsWith("_end") && "..." in shown && shown.length < text.length)
    }

    @Test
    fun dialogOutsideTouchListenerCancelsOnlyForTouchesOutsideTheContent() {
        val dialog = Dialog(activity)
        dialog.setContentView(TextView(activity).apply { text = "sheet" })
        // Enables cancellation on outside touches, which the listener's outside path relies on.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = dialog.window!!.decorView
        val content = decor.findViewById<View>(android.R.id.content)!!
        // The rect is the content's inset on each side, which is why the test's points add 16 to
        // the content's edges.
        val listener = DialogOutsideTouchListener(dialog, Rect(16, 16, 16, 16))
        // An ACTION_UP at (x, y) with down time 0. For the inside point, content at left 0 and
        // width 200 gives x = 0 + 16 + 100 = 116.
        fun up(x: Float, y: Float) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0)
        // Inside the inset content: left to the content, the dialog stays.
        assertFalse(listener.onTouch(decor, up(content.left + 16 + content.width / 2f, content.top + 16 + content.height / 2f)))
        // Returning false left the event to the content, so the dialog stayed open.
        assertTrue(dialog.isShowing)
        // Outside it: passed on as ACTION_OUTSIDE, which cancels a dialog that closes on outside touches.
        assertTrue(listener.onTouch(decor, up(content.right + 66f, content.bottom + 66f)))
        // The point 66 px past the right and bottom edges lies beyond the 16 px inset, so it
        // counts as outside and the dialog closes.
        assertFalse(dialog.isShowing)
    }
}
