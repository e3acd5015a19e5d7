/*
 * Drives the whole app as a scripted run inside one Robolectric test. It builds the launch intent
 * from system properties and walks the step list through UiDriver. After each step it renders
 * every window into a PNG and prints the screen's texts, any started activities and new backend
 * log lines. The logged counter carries state from one report to the next, so each report prints
 * only the backend lines added since the previous one.
 */
package com.talnora.fittok

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.Gravity
import android.view.WindowManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.talnora.fittok.ui.screens.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File

/**
 * The start command's host (README): launches MainActivity under Robolectric, optionally from an
 * ad link (-Dfittok.adId), performs the steps of -Dfittok.steps in order ("tap TEXT", "press TEXT"
 * (a tap shot after 0.1 s), "type TEXT", "enter", "swipe left", "swipe right", "wait", "link URL",
 * separated by ';'), and after the launch and each step writes target/screens/NN.png and prints the
 * visible texts, the links the app opened (a PayPal approval URL) and the backend's new log lines.
 * "link URL" hands the link to MainActivity.onNewIntent, as the app's VIEW filter delivers a return link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
class AppRun {
    /**
     * Counts the StandIns.log lines already printed; report advances it by the size of each new
     * slice.
     */
    private var logged = 0

    @Test
    fun run() {
        println("stand-ins: backend at ${StandIns.backendUrl}")
        // Called before the launch, so it is in place when MainActivity starts up.
        StandIns.firebaseProvider()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val adId = System.getProperty("fittok.adId").orEmpty()
        val intent = if (adId.isEmpty()) Intent(context, MainActivity::class.java)
        else Intent(Intent.ACTION_VIEW, Uri.parse("fittok://open?ad_id=$adId")).setClass(context, MainActivity::class.java)
        // Steps are split on ';' and blanks are dropped. For example, "tap Start;; wait " yields
        // ["tap Start", "wait"], and an unset property yields no steps.
        val steps = System.getProperty("fittok.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            var activity: Activity? = null
            // onActivity hands back the live instance. The lambda passed to UiDriver reads the var
            // each time it runs, so it always sees this activity.
            scenario.onActivity { activity = it }
            val ui = UiDriver { activity!! }
            // Lets the launch work settle before the first report, which is numbered 0.
            ui.settle(3000)
            report(ui, activity!!, 0, "launch")
            steps.forEachIndexed { index, step ->
                val argument = step.substringAfter(' ', "")
                // The argument is everything after the first space, or empty when there is none.
                // For example, "swipe left" gives "left", and any argument other than "right"
                // swipes left.
                when (step.substringBefore(' ')) {
                    "tap" -> ui.tap(argument)
                    "press" -> ui.tap(argument, 100)
                    "type" -> ui.type(argument)
                    "enter" -> ui.enter()
                    "swipe" -> ui.swipe(argument == "right")
                    "wait" -> ui.settle(3000)
                    "link" -> {
                        // onNewIntent is protected on Activity, so it is called reflectively with
                        // a fresh VIEW intent for the URL.
                        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent",
                            ClassParameter.from(Intent::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(argument))))
                        ui.settle()
                    }
                    else -> error("unknown step: $step")
                }
                // Reports after the launch are numbered from 1; for example, the third step writes
                // 03.png.
                report(ui, activity!!, index + 1, step)
            }
        }
    }

    private fun report(ui: UiDriver, activity: Activity, number: Int, step: String) {
        // Zero-padded to two digits so the files sort in step order; from step 100 on, the name
        // grows to three digits.
        val name = "%02d".format(number)
        val view = activity.window.decorView
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // Dialog destinations (centred over the page, dimmed) and popups (a menu, where they are placed)
        // have their own windows.
        ui.windows().filter { it !== view }.forEach {
            // Each extra window's own layout params record how it was placed.
            val params = it.layoutParams as WindowManager.LayoutParams
            val centred = params.gravity == Gravity.CENTER
            // A centred window first dims the whole page drawn so far.
            if (centred) canvas.drawColor(0x99000000.toInt())
            // save and restore around each window keep one window's translation from shifting the
            // next.
            canvas.save()
            // For example, a 1000 px wide page and a 600 px wide dialog give a 200 px left offset.
            // Other windows are drawn at their x and y.
            if (centred) canvas.translate((view.width - it.width) / 2f, (view.height - it.height) / 2f)
            else canvas.translate(params.x.toFloat(), params.y.toFloat())
            it.draw(canvas)
            canvas.restore()
        }
        // The parent directory is created on demand, and the path is relative to the working
        // directory.
        File("target/screens/$name.png").apply { parentFile!!.mkdirs() }.outputStream()
            .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== step $number: $step -> target/screens/$name.png")
        println("   texts: " + ui.texts().joinToString(" | "))
        // nextStartedActivity pops one recorded intent per call and returns null once none are
        // left. The sequence therefore drains the activities started since the last report and
        // prints each one's URI, or its component when it has no URI.
        generateSequence { shadowOf(activity).nextStartedActivity }.forEach { println("   opened: ${it.data ?: it.component}") }
        // log(logged) returns the lines after those already printed. also advances the counter
        // before printing, so the next report starts after these lines.
        StandIns.log(logged).also { logged += it.size }.forEach { println("   backend: $it") }
    }
}
