package com.talnora.fittok

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.talnora.fittok.ui.screens.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's host (README): launches MainActivity under Robolectric, optionally from an
 * ad link (-Dfittok.adId), performs the steps of -Dfittok.steps in order ("tap TEXT", "press TEXT"
 * (a tap shot after 0.1 s), "type TEXT", "enter", "swipe left", "swipe right", "wait", separated by
 * ';'), and after the launch and each step writes target/screens/NN.png and prints the visible
 * texts and the backend's new log lines.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
class AppRun {
    private var logged = 0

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
            var activity: Activity? = null
            scenario.onActivity { activity = it }
            val ui = UiDriver { activity!! }
            ui.settle(3000)
            report(ui, activity!!, 0, "launch")
            steps.forEachIndexed { index, step ->
                val argument = step.substringAfter(' ', "")
                when (step.substringBefore(' ')) {
                    "tap" -> ui.tap(argument)
                    "press" -> ui.tap(argument, 100)
                    "type" -> ui.type(argument)
                    "enter" -> ui.enter()
                    "swipe" -> ui.swipe(argument == "right")
                    "wait" -> ui.settle(3000)
                    else -> error("unknown step: $step")
                }
                report(ui, activity!!, index + 1, step)
            }
        }
    }

    private fun report(ui: UiDriver, activity: Activity, number: Int, step: String) {
        val name = "%02d".format(number)
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens/$name.png").apply { parentFile!!.mkdirs() }.outputStream()
            .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== step $number: $step -> target/screens/$name.png")
        println("   texts: " + ui.texts().joinToString(" | "))
        StandIns.log(logged).also { logged += it.size }.forEach { println("   backend: $it") }
    }
}
