package com.talnora.fittok

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.talnora.fittok.ui.screens.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's host (README): launches MainActivity under Robolectric, optionally from an
 * ad link (-Dfittok.adId), performs the steps of -Dfittok.steps in order ("tap TEXT", "type TEXT",
 * "enter", "swipe left", "swipe right", "wait", separated by ';'), and after the launch and each
 * step writes target/screens/NN.png and prints the visible texts and the backend's new log lines.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        println("stand-ins: backend at ${StandIns.backendUrl}")
        StandIns.firebaseProvider()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val adId = System.getProperty("fittok.adId").orEmpty()
        val intent = if (adId.isEmpty()) Intent(context, MainActivity::class.java)
        else Intent(Intent.ACTION_VIEW, Uri.parse("fittok://open?ad_id=$adId")).setClass(context, MainActivity::class.java)
        val steps = System.getProperty("fittok.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            settle()
            report(scenario, 0, "launch")
            steps.forEachIndexed { index, step ->
                val argument = step.substringAfter(' ', "")
                when (step.substringBefore(' ')) {
                    "tap" -> compose.onAllNodesWithText(argument).onFirst().performClick()
                    "type" -> compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(argument)
                    "enter" -> compose.onAllNodes(hasSetTextAction()).onFirst().performImeAction()
                    "swipe" -> compose.onRoot().performTouchInput { if (argument == "left") swipeLeft() else swipeRight() }
                    "wait" -> Thread.sleep(1000)
                    else -> error("unknown step: $step")
                }
                settle()
                report(scenario, index + 1, step)
            }
        }
    }

    private var logged = 0

    private fun settle() {
        repeat(10) {
            compose.waitForIdle()
            Thread.sleep(200)
        }
        compose.waitForIdle()
    }

    private fun report(scenario: ActivityScenario<MainActivity>, number: Int, step: String) {
        val name = "%02d".format(number)
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/screens/$name.png").apply { parentFile!!.mkdirs() }.outputStream()
                .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts.add("[${it.text}]") }
            node.children.forEach(::collect)
        }
        collect(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        println("== step $number: $step -> target/screens/$name.png")
        println("   texts: " + texts.joinToString(" | "))
        StandIns.log(logged).also { logged += it.size }.forEach { println("   backend: $it") }
    }
}
