/*
 * Drives the payment pages inside the real MainActivity under the Compose test rule. Each test
 * first creates a payment intent through the app's view model against the local backend. It then
 * emits a PaymentsPage on the action channel and fills in the page. Card payments end with
 * whatever PaymentParams.testResult holds for the next confirm. PayPal checkouts are followed by
 * catching the started approval activity and feeding a return link back through onNewIntent.
 * Backend effects are checked in the request log, counted from an index taken just before the
 * action, so earlier requests do not count.
 */
package com.talnora.fittok

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.platform.app.InstrumentationRegistry
import app.network2.MainViewModel
import app.payments.navigation.PaymentsPage
import app.ui2.*
import com.talnora.fittok.StandIns.await
import com.talnora.fittok.StandIns.call
import com.talnora.fittok.ui.screens.main.MainActivity
import events.PaymentResult
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import paypalbuttons.PayButton

/** The payments page and the order page as the app's navigation host shows them. */
@RunWith(RobolectricTestRunner::class)
class PaymentsTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ -> StandIns.backendUrl; StandIns.firebaseProvider(); base }.around(compose)

    /**
     * This is true when any node's text contains the given text. Unlike onNodeWithText, it does
     * not throw when none or several match, which suits waitUntil.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Makes a card payment intent for it01 and opens its payments page as startPayment does; its order id. */
    private fun openPayments(): Pair<MainViewModel, String> {
        // Waits until the activity has a view model whose user state has been set, since the calls
        // below go through that view model.
        await { compose.activity.mainViewModel?.userState?.value != null }
        val vm = compose.activity.mainViewModel!!
        // The backend's reply carries the order id that the tests later look for on the order
        // page.
        val order = call { vm.createPaymentIntent("stripe", "it01", null, false, "USD") }.getOrThrow().orderId!!
        // Navigation is driven by the view model's action channel, so emitting the page opens it
        // without tapping through an item sheet.
        call { vm.actionChannel.emit(PaymentsPage("it01", 49f, "USD", false)) }
        // waitUntil keeps running Compose frames until the Pay text appears, for at most 10 s.
        compose.waitUntil(10_000) { shows("Pay") }
        return vm to order
    }

    private fun emailAndSize() {
        // Fills what every payment asks for: the email, then the size picker, whose menu offers M.
        compose.onNodeWithText("Email").performTextInput("ann@example.com")
        compose.onNodeWithText("Size").performClick()
        compose.onNodeWithText("M").performClick()
    }

    @Test
    fun aPaidCardPaymentOpensTheBackendsOrderWithTheEmailSizeAndAddress() {
        val (_, order) = openPayments()
        emailAndSize()
        compose.onNodeWithText("Shipping address").performClick()
        listOf("Name" to "Ann Lee", "Address line 1" to "1 High St", "City" to "London", "Phone" to "0207").forEach { (field, text) ->
            compose.onNodeWithText(field).performScrollTo().performTextInput(text)
        }
        compose.onNodeWithText("Save address").performScrollTo().performClick()
        // Log entries before this index belong to earlier steps, so log(start) keeps only the
        // requests the payment makes.
        val start = StandIns.log().size
        // PaymentParams answers only the next confirm with this event and then clears it, so this
        // Pay click counts as a completed card payment.
        PaymentParams.testResult = EventCompleted()
        compose.onNodeWithText("Pay").performClick()
        compose.waitUntil(10_000) { shows("Payment successful") }
        compose.onNodeWithText(order, substring = true).assertIsDisplayed()
        // single fails when the payment sent no update to the intent, or more than one.
        val patch = StandIns.log(start).single { it.startsWith("PATCH /v0/payments/payment_intent") }
        // Each field is matched as JSON text in the logged body. The backend logs only the body's
        // first 400 characters, so these fields must fall within them.
        listOf("\"status\":\"succeeded\"", "\"email\":\"ann@example.com\"", "\"size\":\"M\"", "\"shipping_line1\":\"1 High St\"",
            "\"shipping_city\":\"London\"", "\"name\":\"Ann Lee\"", "\"phone_number\":\"0207\"").forEach { assertTrue(patch, patch.contains(it)) }
    }

    @Test
    fun anUntouchedPayAfterAValidEmailSaysThePaymentDidNotGoThrough() {
        openPayments()
        // With no email, validation refuses the payment first. With a valid email, the confirm has
        // no test result set and fails, so the page shows the general failure text.
        compose.onNodeWithText("Pay").performClick()
        compose.onNodeWithText("Please enter a valid email address").assertIsDisplayed()
        compose.onNodeWithText("Email").performTextInput("ann@example.com")
        compose.onNodeWithText("Pay").performClick()
        compose.onNodeWithText("Your payment did not go through. Please try again.").assertIsDisplayed()
    }

    @Test
    fun aPayPalCheckoutShowsItsErrorUnderTheButtonAndItsOrderOpensTheOrderPage() {
        openPayments()
        val activity = compose.activity
        // Finds the PayPal button, an Android view rather than a Compose node, depth first through
        // the view tree. It gives null when there is none.
        fun View.payPal(): PayButton? = this as? PayButton ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).payPal() } }
        // The click starts a checkout; the stand-in opens the approval page, whose link holds the order.
        fun payPal(): String {
            compose.runOnUiThread { activity.window.decorView.payPal()!!.performClick() }
            var opened: Intent? = null
            // nextStartedActivity hands out the activity intent the app started. The loop keeps
            // running the main looper until the approval page's intent shows up.
            await { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
            // The backend's approval link carries the order id as its token parameter, so this
            // returns the order id.
            return opened!!.data!!.getQueryParameter("token")!!
        }
        // The return link reaches MainActivity.onNewIntent, as the app's VIEW filter delivers it.
        fun finish(link: String) = compose.runOnUiThread {
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
        // This first click comes before a size is picked, so the page asks for one.
        compose.runOnUiThread { activity.window.decorView.payPal()!!.performClick() }
        compose.onNodeWithText("Please select a size").assertIsDisplayed()
        emailAndSize()
        // This return link has a token but no PayerID, and the checkout ends in the error text
        // that the next line waits for.
        finish("fittok://paypal/?token=${payPal()}")
        compose.waitUntil(10_000) { shows("An error occurred.") }
        // A second checkout gets a new order. Returning with a PayerID then leads to the capture
        // and the order page.
        val order = payPal()
        val start = StandIns.log().size
        finish("fittok://paypal/?token=$order&PayerID=PAYER1")
        compose.waitUntil(10_000) { shows("Payment successful") }
        compose.onNodeWithText(order, substring = true).assertIsDisplayed()
        // Only a capture made after start counts, and only one the backend answered with 200.
        assertTrue(StandIns.log(start).any { it.startsWith("POST /v0/payments/capture") && it.endsWith("-> 200") })
    }

    @Test
    fun returnToMainPageFromTheOrderPageReloadsTheMainPage() {
        val (vm, _) = openPayments()
        // What the card payment's backend update emits when it fails.
        call { vm.uiEventsFlow.emit(PaymentResult(null, false)) }
        compose.waitUntil(10_000) { shows("Payment failed") }
        compose.onNodeWithText("Return to main page").performClick()
        // Both must hold: the main page's text shows, and the failure page's text has gone.
        compose.waitUntil(10_000) { shows("Start fitting") && !shows("Payment failed") }
    }
}
