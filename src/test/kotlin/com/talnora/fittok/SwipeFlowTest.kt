/*
 * Checks the swipe flow end to end. It covers launching MainActivity, entering a prompt on the
 * splash page, voting by drag and by button, the notification prompt after the third like, and
 * search re-queries, including one that fails. Each test goes through onSwipePage, which clears
 * the recorded Firebase events, makes sure the local servers and Firebase are up, and waits for
 * the splash text before typing. Backend effects are checked in the request log, counted from an
 * index taken before the action.
 */
package com.talnora.fittok

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.network2.ResultState
import app.ui.SwipeDirection
import com.talnora.fittok.ui.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp", shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the navigation host draws its transitions
class SwipeFlowTest {
    /** Launches the app, enters [prompt] on the splash, runs [beforeStart] and starts; runs [block] on the swipe page. */
    private fun onSwipePage(prompt: String, beforeStart: (MainActivity) -> Unit = {}, block: (MainActivity, UiDriver) -> Unit) {
        // The event list outlives each test, so it is emptied first.
        ShadowFirebaseAnalytics.events.clear()
        StandIns.backendUrl
        StandIns.firebaseProvider()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            val ui = UiDriver { activity }
            ui.waitFor("Summer dresses picked for you")
            ui.type(prompt)
            // Runs after the prompt is typed but before the start tap, so a test can change view
            // model state that the start reads.
            beforeStart(activity)
            ui.tap("Start fitting")
            ui.waitFor("Like")
            block(activity, ui)
        }
    }

    @Test
    fun splashStartsTheSessionWithThePromptAndOpensTheDeck() {
        // Taken before launch, so the start-up's own visit and session requests fall within the
        // slice.
        val start = StandIns.log().size
        // The start-up's ip info is dropped, so the session's place can only come from the splash's own fetch.
        onSwipePage("linen summer", { it.mainViewModel!!.ipInfoState.value = null }) { _, ui ->
            assertTrue(ui.texts().contains("Linen Wrap Dress"))
            assertTrue(ShadowFirebaseAnalytics.events.any { (name, params) -> name == "screen_view" && params?.getString("screen_name") == "Swipe" })
            val log = StandIns.log(start)
            assertTrue(log.any { it.startsWith("PATCH /v0/visit/") && it.contains("\"event\":\"splash_page_load\"") })
            // The ip-info stand-in places this machine in London (the app's fallback is New York).
            assertTrue(log.any { it.startsWith("POST /v0/session ") && it.contains("\"city\":\"London\"") })
            assertTrue(log.any { it.startsWith("PATCH /v0/session/") && it.contains("\"user_prompt\":\"linen summer\"") })
            // The deck comes from swipe-init, which must have answered 200.
            assertTrue(log.any { it.startsWith("POST /v0/action/swipe-init") && it.endsWith("-> 200") })
        }
    }

    @Test
    fun dragsAndButtonsVoteAndTheThirdLikeAsksForNotifications() {
        onSwipePage("summer") { activity, ui ->
            val vm = activity.mainViewModel!!
            val start = StandIns.log().size
            // A drag of 8% of the width is too short to count as a vote, so no swipe is recorded.
            // The default 45% does count.
            ui.swipe(right = true, share = 0.08f)
            assertEquals(emptyList<SwipeDirection>(), vm.swipes.value)
            ui.swipe(right = true)
            ui.swipe(right = false)
            ui.tap("Like")
            // Drags and the Like button record the same kind of vote, in order.
            assertEquals(listOf(SwipeDirection.Right, SwipeDirection.Left, SwipeDirection.Right), vm.swipes.value)
            // Two likes so far do not bring up the notification prompt.
            assertTrue("Enable notifications" !in ui.texts())
            ui.tap("Dislike")
            // The fourth vote completes a batch, which the app sends. Progress above 0 shows the
            // reply arrived.
            StandIns.await { vm.progress.value > 0f }
            val batch = StandIns.log(start).single { it.startsWith("POST /v0/action/fixed/swipe") }
            // The batch lists every vote so far, in order: like, dislike, like, dislike.
            assertTrue(batch.contains("\"positiveSwipes\":[true,false,true,false]"))
            // The backend answers round divided by ROUNDS, which is 1 / 3 after the first batch.
            assertEquals(1f / 3, vm.progress.value, 0.001f)
            // The backend returns the whole deck grown by its next BATCH of 4 items: 4 + 4 = 8.
            assertEquals(8, vm.images.value.size)
            ui.tap("Like")
            // This is the third like, which brings up the prompt.
            ui.waitFor("Enable notifications")
            ui.tap("Enable notifications")
            val asked = org.robolectric.Shadows.shadowOf(activity).lastRequestedPermission
            // The shadow keeps the last permission request, and Enable notifications asks for
            // POST_NOTIFICATIONS alone.
            assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
            ui.tap("Maybe later")
            // Maybe later closes the prompt.
            assertTrue("Maybe later" !in ui.texts())
        }
    }

    @Test
    fun searchSubmitsARequeryAndAFailedOneOpensTheErrorPageThatReloads() {
        onSwipePage("summer") { activity, ui ->
            val start = StandIns.log().size
            ui.type("red evening")
            ui.enter()
            // The requery's reply must come back with 200 before the deck is checked.
            StandIns.await { StandIns.log(start).any { it.startsWith("POST /v0/action/swipe-init") && it.endsWith("-> 200") } }
            StandIns.await { activity.mainViewModel!!.images.value.firstOrNull()?.product_name == "Red Evening Gown" }
            val requery = StandIns.log(start).single { it.startsWith("POST /v0/action/swipe-init") }
            // A requery sends the new prompt with is_requery true, and the backend then keeps the
            // session's likes.
            assertTrue(requery.contains("\"user_prompt\":\"red evening\"") && requery.contains("\"is_requery\":true"))
            assertEquals("Red Evening Gown", activity.mainViewModel!!.images.value.first().product_name)

            // The next search fails at the backend: the app opens the error page, whose return reloads.
            URL("${StandIns.backendUrl}/fail?path=/v0/action/swipe-init").readText()
            ui.type("blue denim")
            ui.enter()
            ui.waitFor("Return to main page")
            assertTrue(ShadowFirebaseAnalytics.events.any { (name, params) -> name == "screen_view" && params?.getString("screen_name") == "Error" })
            val back = StandIns.log().size
            ui.tap("Return to main page")
            ui.waitFor("Start fitting")
            // Going back reloads: the user and the splash are fetched again, both after the tap.
            StandIns.await { StandIns.log(back).any { it.startsWith("GET /v0/user ") && it.endsWith("-> 200") } }
            StandIns.await { StandIns.log(back).any { it.startsWith("GET /v0/splash?") && it.endsWith("-> 200") } }
            // After the reload, the view model's result state is back to Success.
            assertEquals(ResultState.Success, activity.mainViewModel!!.resultState.value)
        }
    }
}
