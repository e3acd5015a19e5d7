/*
 * Exercises the main view model against the backend that StandIns serves: sign-in and user fetch,
 * visit reuse, swipe batches up to match results, and event logging. Each test snapshots
 * StandIns.log().size before acting and inspects only the lines added after it. await blocks until
 * its condition holds, and call runs one view-model call and hands back its result.
 */
package com.talnora.fittok

import app.network2.RequestStatus
import app.network2.SessionEvent
import app.ui.SwipeDirection
import app.ClientHolder
import app.network.NetworkConfig
import com.talnora.fittok.StandIns.await
import com.talnora.fittok.StandIns.call
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackendClientTest {
    @Test
    fun startSignsInAndFetchesTheUserWithTheBearerToken() {
        val start = StandIns.log().size
        val vm = StandIns.viewModel()
        // The user and the visit come from separate start-up requests, so the test waits for both
        // before reading either.
        await { vm.userState.value != null && vm.visitId.value != null }
        // The backend answers v0/user with the user its bearer token was issued to.
        assertEquals(runBlocking { ClientHolder.client.auth.currentUserOrNull()!!.id }, vm.userState.value!!.id)
        assertTrue(StandIns.log(start).any { it.startsWith("GET /v0/user") && it.endsWith("-> 200") })
        // GB and GBP are what the backend's IP lookup and fx quote return for this machine.
        assertEquals("GB", vm.ipInfoState.value!!.country)
        assertEquals("GBP", vm.fxQuote.value!!.currencyCode)
        // fetchCustomer's Result is unwrapped, so a failed call fails the test here with its
        // exception.
        assertTrue(call { vm.fetchCustomer() }.getOrThrow().customerId.startsWith("cus_"))
        // A sign-in whose caller is cancelled passes the cancellation on: the caller stops there.
        runBlocking { ClientHolder.client.auth.clearSession() }
        var wentOn = false
        // The Job is cancelled before use, so any coroutine launched in this scope starts out
        // cancelled.
        val cancelled = CoroutineScope(Job().apply { cancel() })
        // UNDISPATCHED runs the body at once, up to signIn's first suspension, where the
        // cancellation surfaces. wentOn stays false only if signIn rethrows the cancellation
        // rather than swallowing it.
        runBlocking { cancelled.launch(start = CoroutineStart.UNDISPATCHED) { NetworkConfig.authService.signIn(); wentOn = true }.join() }
        assertFalse(wentOn)
    }

    @Test
    fun aVisitIsReusedUnderFiveHoursAndRenewedAfter() {
        val first = StandIns.viewModel()
        await { first.visitId.value != null }
        val second = StandIns.viewModel()
        await { second.visitId.value != null }
        // The second view model finds the stored visit younger than five hours and reuses its id.
        assertEquals(first.visitId.value, second.visitId.value)
        val prefs = preferences.PreferencesHelper(androidx.test.core.app.ApplicationProvider.getApplicationContext())
        // 18,000,001 ms is five hours (18,000,000 ms) plus one, so the stored visit is just past
        // the limit and startVisit must make a new id.
        prefs.putString("visit_timestamp", (System.currentTimeMillis() - 18_000_001).toString())
        call { second.startVisit() }
        assertNotEquals(first.visitId.value, second.visitId.value)
    }

    @Test
    fun swipesGoInBatchesUntilProgressOneThenMatchResults() {
        val vm = StandIns.viewModel()
        await { vm.userState.value != null }
        call { vm.initSession() }
        // Fields at their defaults are sent too.
        val session = StandIns.log().last { it.startsWith("POST /v0/session ") }
        assertTrue(session.contains("\"config\":{\"algorithm\":\"default\",\"multiplier\":1}") && session.contains("\"osName\":\"Android\""))
        call { vm.fetchSessionInfo("linen summer") }
        // The gender checked is the one the backend returns for this query.
        assertEquals("Womens", vm.ipInfoDetails.value!!.gender)
        call { vm.initSwipe(false) }
        // initSwipe loads a first batch of four images.
        await { vm.images.value.size == 4 }
        val firstBatch = vm.images.value.map { it.id }
        var prompts = 0
        // Alternates right, left, right, left over the four cards, so indices 0 and 2 are the
        // right swipes checked at the end. Each lambda call counts as one prompt.
        repeat(4) { vm.onSwipe(if (it % 2 == 0) SwipeDirection.Right else SwipeDirection.Left) { prompts++ } }
        await { vm.progress.value > 0f }
        // After the batch is swiped, the next four images are appended behind the first four
        // rather than replacing them, so the list grows to 8 and keeps the same first ids.
        assertEquals(firstBatch, vm.images.value.take(4).map { it.id })
        assertEquals(8, vm.images.value.size)
        // Keeps swiping right in fours until progress reaches 1 or matches arrive. Each round
        // waits for progress to change, or for matches to appear, before starting the next.
        while (vm.progress.value < 1f) {
            val before = vm.progress.value
            repeat(4) { vm.onSwipe(SwipeDirection.Right) { prompts++ } }
            await { vm.progress.value != before || vm.matchImages.value.isNotEmpty() }
            if (vm.matchImages.value.isNotEmpty()) break
        }
        await { vm.matchImages.value.isNotEmpty() && vm.matchHauls.value.isNotEmpty() }
        // Every right-swiped card of the first batch (indices 0 and 2) must be among the matches.
        assertTrue(vm.matchImages.value.containsAll(firstBatch.filterIndexed { i, _ -> i % 2 == 0 }))
        // Over the whole run, at least one swipe must have invoked its callback.
        assertTrue(prompts >= 1)
    }

    @Test
    fun eventsCarryTheSessionIdAndAFailedUserFetchSetsTheErrorStatus() {
        val vm = StandIns.viewModel()
        await { vm.userState.value != null }
        call { vm.initSession() }
        val start = StandIns.log().size
        vm.logEvent(SessionEvent.QUERY, buildJsonObject { put("textInput", "red") }, null)
        // Events are sent asynchronously, so the test waits until the POST shows up in the log.
        await { StandIns.log(start).any { it.startsWith("POST /v0/event") } }
        val event = StandIns.log(start).first { it.startsWith("POST /v0/event") }
        // The id the backend gave the session ("session_N"), not the empty one before it.
        assertTrue(vm.sessionId.value.startsWith("session_"))
        // The event body carries the backend's session id and the step value splash.
        assertTrue(event.contains("\"session_id\":\"${vm.sessionId.value}\"") && event.contains("\"step\":\"splash\""))
        assertTrue(event.endsWith("-> 200"))
        // Clearing the session removes the bearer token, so the next user fetch fails and
        // userStatus turns to Error.
        runBlocking { ClientHolder.client.auth.clearSession() }
        call { vm.fetchUser() }
        assertEquals(RequestStatus.Error, vm.userStatus.value)
    }
}
