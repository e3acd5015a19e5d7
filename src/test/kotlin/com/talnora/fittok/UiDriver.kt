/*
 * Finds and acts on what is on screen. It walks each shown window's view tree to its Compose roots
 * and their semantics trees, and it scans plain TextViews for views that Compose does not cover.
 * Every action ends with settle, which advances the paused main looper and lets real time pass, so
 * the app's own dispatchers and network replies can deliver. waitFor repeats settle until a label
 * shows. The activity comes through a function that is called at each use.
 */
package com.talnora.fittok

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Drives the app's screens the way a person does, through the Compose views' semantics, while the
 * app runs on its own dispatchers (no Compose test rule): taps by visible text, text entry, the
 * keyboard action and swipes. Test helper for the start command and the screen tests.
 */
class UiDriver(private val activity: () -> Activity) {
    init {
        // Frames come at the display's pace and only as time passes, so an endless animation (the
        // loader, the swipe hint) does not keep the looper busy for ever.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /** The shown windows' root views, the activity's first: dialogs and popups (a menu) have their own. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().let { global ->
        global.viewRootNames.map { global.getRootView(it) }.filter { it.isShown }
    }

    /**
     * A Compose root is returned as it is, without searching its children.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * merged gives the merged tree, where a clickable node holds its children's texts; it is used
     * to find what to act on. Unmerged gives every node on its own; it is used to read texts.
     */
    fun nodes(merged: Boolean): List<SemanticsNode> {
        // Depth first, with each parent before its children.
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return windows().flatMap(::roots).flatMap { walk(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Every text shown, fields' contents in brackets, Android views' texts (a PayPal button) last. */
    fun texts(): List<String> = nodes(false).flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf("[${it.text}]") } ?: emptyList())
    } + androidTexts().map { it.text.toString() }

    // The shown Android views with a text, in every window.
    private fun androidTexts(): List<TextView> {
        // Hidden views and all their children are skipped. TextView subclasses, such as buttons,
        // count as well.
        fun walk(view: View): List<TextView> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
            else -> emptyList()
        }
        return windows().flatMap(::walk)
    }

    /**
     * A node's label is its texts plus its content descriptions, so an icon can be tapped by its
     * description.
     */
    private fun label(node: SemanticsNode) = (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    fun tap(text: String, millis: Long = 1500) {
        // Takes the last match, so a node listed later, such as one in a dialog's window, wins
        // over one with the same label listed before it.
        val node = nodes(true).lastOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && label(n).any { it == text } }
        // Calls the click action directly, with no touch events. When no Compose node matches, a
        // clickable TextView with exactly that text is clicked. Otherwise the call fails, listing
        // what is shown.
        if (node != null) node.config[SemanticsActions.OnClick].action!!.invoke()
        else androidTexts().lastOrNull { it.isClickable && it.text.toString() == text }?.performClick()
            ?: error("nothing to tap labelled '$text' in ${texts()}")
        settle(millis)
    }

    /** Types into the focused field (a tapped one), else into the first field. */
    fun type(text: String) {
        val fields = nodes(true).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        // When no field has focus, the first field that accepts SetText is used.
        val node = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.first()
        // SetText replaces the field's whole content.
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    fun enter() {
        // Acts on the first node that has an IME action, and fails when there is none.
        val node = nodes(true).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
        node.config[SemanticsActions.OnImeAction].action!!.invoke()
        settle()
    }

    /** A finger drag across the middle of the screen, to the right or to the left, [share] of its width. */
    fun swipe(right: Boolean, share: Float = 0.45f) {
        val view = activity().window.decorView
        // The drag runs at 45% of the height, starting at the middle and moving share × width. For
        // example, in a 400 px wide view with share 0.45, it goes from 200 to 380.
        val y = view.height * 0.45f
        val from = view.width * 0.5f
        val to = from + (if (right) share else -share) * view.width
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, time: Long) {
            // Every event uses start as its down time, so they form one gesture. After each event,
            // 16 ms of looper time pass, which is one frame.
            val event = MotionEvent.obtain(start, time, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, from, start)
        // Ten moves, 16 ms apart, reach the end point at i = 10, at 160 ms. The UP comes at 176
        // ms, one frame later.
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, start + i * 16L)
        send(MotionEvent.ACTION_UP, to, start + 176)
        settle()
    }

    /** Lets the app run until [text] shows, as a text or an icon's description (at most 20 s). */
    fun waitFor(text: String) {
        val end = System.currentTimeMillis() + 20_000
        // Searches unmerged nodes, so a text inside a merged clickable still counts. Each miss
        // lets another 200 ms pass.
        while (nodes(false).none { text in label(it) }) {
            check(System.currentTimeMillis() < end) { "'$text' never showed; shown: ${texts()}" }
            settle(200)
        }
    }

    /** Lets the app's frames, animations and network replies run for a while. */
    fun settle(millis: Long = 1500) {
        // Each pass advances the looper's clock by 50 ms and sleeps 20 ms of real time for other
        // threads. With the default 1500 ms, that is at most 75 passes, so up to 3.75 s of looper
        // time.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
