/*
 * Checks the item sheet from two places: the match results after a round of swipes, and a card on
 * the swipe deck. Each test launches MainActivity with ActivityScenario and drives it through
 * UiDriver. Firebase events are read from ShadowFirebaseAnalytics, and backend calls from the
 * request log.
 */
package com.talnora.fittok

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.network2.MainViewModel
import com.talnora.fittok.StandIns.await
import com.talnora.fittok.ui.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp", shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultsTest {
    /** Launches the app and starts the deck with "linen summer" (a partner item on top); runs [block] on the swipe page. */
    private fun onSwipePage(block: (MainViewModel, UiDriver) -> Unit) {
        // The event list is static and shared by all tests, so it is emptied before each launch.
        ShadowFirebaseAnalytics.events.clear()
        StandIns.backendUrl
        StandIns.firebaseProvider()
        ActivityScenario.launch<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)).use { scenario ->
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            val ui = UiDriver { activity }
            ui.waitFor("Start fitting")
            ui.type("linen summer")
            ui.tap("Start fitting")
            ui.waitFor("Like")
            block(activity.mainViewModel!!, ui)
        }
    }

    /** The product click opens [name]'s sheet (its Checkout, its name a second time) and logs click_product to Firebase. */
    private fun opensSheet(ui: UiDriver, name: String) {
        ui.tap(name)
        ui.waitFor("Checkout")
        assertEquals(2, ui.texts().count { it == name })
        assertTrue(ShadowFirebaseAnalytics.events.any { it.first == "click_product" })
    }

    @Test
    fun theMatchShowsItsHaulsAndItemsAndAProductClickIsLoggedAndOpensIt() {
        onSwipePage { vm, ui ->
            val liked = vm.images.value.first()
            // Four votes are made: the first card is liked and three are disliked. Progress rising
            // above 0 then shows that the batch was sent and answered.
            repeat(4) { vm.onSwipe(if (it == 0) app.ui.SwipeDirection.Right else app.ui.SwipeDirection.Left) {} }
            await { vm.progress.value > 0f }
            vm.showResults(true)
            await { vm.matchHauls.value.isNotEmpty() }
            ui.waitFor(vm.matchHauls.value.first().title)
            // Lets the results page's layout and images settle before the tap.
            ui.settle()
            val start = StandIns.log().size
            opensSheet(ui, liked.product_name!!)
            // The click reaches the backend twice: as an event, which is waited for, and as a
            // visit update, which must already be logged by then.
            await { StandIns.log(start).any { it.startsWith("POST /v0/event") && it.contains("\"event_name\":\"click_product\"") } }
            assertTrue(StandIns.log(start).any { it.startsWith("PATCH /v0/visit/") && it.contains("\"event\":\"click_product\"") })
        }
    }

    @Test
    fun aSwipeCardTapOpensItsSheetOverTheDeckAndBuysFromTheSwipeStep() {
        onSwipePage { vm, ui ->
            opensSheet(ui, vm.images.value.first().product_name!!)
            // The deck's search text is still shown, so the sheet opened over the swipe page
            // rather than replacing it.
            assertTrue("Search for a style" in ui.texts())
            val start = StandIns.log().size
            ui.tap("Checkout")
            // Checkout from the sheet creates a payment intent whose request carries step options.
            await { StandIns.log(start).any { it.startsWith("POST /v0/payments/create") && it.contains("\"step\":\"options\"") } }
        }
    }
}
