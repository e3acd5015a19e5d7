/*
 * Launches MainActivity under Robolectric and checks its startup. The ad id may come from a VIEW
 * link, from the default, or from a deferred deep link written to preferences after launch. It
 * also checks that the start button turns into a loader. Analytics events collect in the shadow's
 * shared list, which setUp clears before each test.
 */
package com.talnora.fittok

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.appsflyer.AppsFlyerLib
import com.talnora.fittok.ui.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class LaunchTest {
    @Before
    fun setUp() {
        // Evaluated before any launch, so any setup it performs happens first.
        StandIns.backendUrl
        StandIns.firebaseProvider()
        ShadowFirebaseAnalytics.events.clear()
    }

    /**
     * use closes the scenario after check runs, so assertions written after launch see the events
     * from the whole launch.
     */
    private fun launch(intent: Intent, check: (MainActivity) -> Unit) {
        ActivityScenario.launch<MainActivity>(intent).use { it.onActivity(check) }
    }

    @Test
    fun launchFromAdLinkLogsItsAdIdAndHandsTheViewModelToTheActivity() {
        // The catalogue's second ad: the backend answers its first for an ad id it does not know.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fittok://open?ad_id=b71e2f09"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        val start = StandIns.log().size
        launch(intent) { activity ->
            val viewModel = activity.mainViewModel
            assertNotNull(viewModel)
            // The ad id comes from the link's ad_id parameter.
            assertEquals("b71e2f09", viewModel!!.adId.value)
            // Waits until the splash request carrying this ad id has been answered with 200.
            StandIns.await { StandIns.log(start).any { it.startsWith("GET /v0/splash?ad_id=b71e2f09 ") && it.endsWith("-> 200") } }
        }
        // single fails unless the launch logged exactly one event.
        val (name, params) = ShadowFirebaseAnalytics.events.single()
        assertEquals("app_launch", name)
        assertEquals("b71e2f09", params!!.getString("ad_id"))
        val appsFlyer = AppsFlyerLib.getInstance()
        // The launch must start AppsFlyer and register its deep-link listener.
        assertTrue(appsFlyer.started)
        assertNotNull(appsFlyer.deepLinkListener)
    }

    @Test
    fun plainLaunchUsesTheDefaultAdId() {
        launch(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)) { activity ->
            assertEquals("d9a0c456", activity.mainViewModel!!.adId.value)
        }
        assertEquals("d9a0c456", ShadowFirebaseAnalytics.events.single().second!!.getString("ad_id"))
    }

    @Test
    fun deferredDeepLinkSetsTheAdIdAfterARestart() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java)).use { scenario ->
            scenario.moveToState(androidx.lifecycle.Lifecycle.State.CREATED)
            // The activity drops to CREATED and comes back to RESUMED before the link is written,
            // so the listener must still be attached after that cycle.
            scenario.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
            // The deeplink key in this preferences file is what the listener watches, and late42
            // becomes the ad id it hands on.
            context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit()
                .putString("deeplink", "fittok://open?ad_id=late42").commit()
            scenario.onActivity { assertEquals("late42", it.mainViewModel!!.adId.value) }
        }
    }

    @Test
    fun startButtonShowsItsTextThenTheLoaderWhileTheLoadRuns() {
        ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)).use { scenario ->
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            val ui = UiDriver { activity }
            // The loader is any semantics node that carries progress-bar range info.
            val loader = { ui.nodes(false).any { SemanticsProperties.ProgressBarRangeInfo in it.config } }
            ui.waitFor("Start fitting")
            assertFalse(loader())
            // Taps with no delay, so the frame checks below start from the tap.
            ui.tap("Start fitting", 0)
            // Frame by frame: the loader shows well before the load's backend calls are all done.
            assertTrue((1..20).any { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); loader() })
            // The button's label is gone once the loader replaces it.
            assertFalse("Start fitting" in ui.texts())
        }
    }
}
