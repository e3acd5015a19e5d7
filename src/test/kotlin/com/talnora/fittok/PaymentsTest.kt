package com.talnora.fittok

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.network2.MainViewModel
import app.payments.navigation.*
import app.payments.screen.ScreenScaffold
import app.payments2.*
import app.ui2.*
import checkout.*
import com.talnora.fittok.StandIns.await
import com.talnora.fittok.StandIns.call
import events.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.talnora.fittok.ui.screens.main.MainActivity
import org.robolectric.Shadows.shadowOf
import paypalbuttons.PayButton

@RunWith(RobolectricTestRunner::class)
class PaymentsTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = StandIns.withComponentActivity(compose)

    private fun signedIn() = StandIns.viewModel().also { vm -> await { vm.userState.value != null } }

    private fun events(vm: MainViewModel) = mutableListOf<Any>().also { list ->
        MainScope().launch { vm.uiEvents.collect { list.add(it) } }
        await { vm.uiEventsFlow.subscriptionCount.value > 0 }
    }

    private fun page() = OrderPageCompanion().apply { emailState.value = "ann@example.com"; selectionState.value = SelectionOption.M }

    @Test
    fun aCardPaymentUnpaidOrFailedStaysOnThePageAndPaidReportsTheBackendsOrder() {
        val vm = signedIn()
        val state = page()
        // The payment intent made as startPayment makes it, and the element configured with it.
        val orderId = call { vm.createPaymentIntent("stripe", "it01", null, false, "USD") }.getOrThrow().orderId
        val secret = vm.paymentClientSecret.value!!
        val callback = PaymentResultCallback(vm, state, "it01", mutableStateOf(null), mutableStateOf(secret), state.emailState, state.selectionState)
        val element = PaymentParams(compose.activity, callback).apply { configure(secret, null, null) }
        val events = events(vm)
        val start = StandIns.log().size
        ConfirmAction(state, vm, false, element, state.emailState)()
        assertFalse(state.paymentFailedState.value)
        PaymentParams.testResult = EventError(IllegalStateException("declined"))
        ConfirmAction(state, vm, false, element, state.emailState)()
        assertTrue(state.paymentFailedState.value)
        val until = System.currentTimeMillis() + 500
        await { System.currentTimeMillis() > until }
        assertTrue(events.isEmpty() && StandIns.log(start).none { it.startsWith("PATCH") })
        PaymentParams.testResult = EventTwo()
        ConfirmAction(state, vm, false, element, state.emailState)()
        await { events.size == 2 }
        assertEquals(listOf(PaymentCompleted, PaymentResult(orderId, true)), events)
        assertFalse(state.paymentFailedState.value)
        // The intent id (the secret's part before "_secret_") identifies the intent to the backend.
        val patch = StandIns.log(start).single { it.startsWith("PATCH /v0/payments/payment_intent") }
        assertTrue(patch.contains("\"payment_intent_id\":\"${secret.substringBefore("_secret_")}\"") && patch.contains("\"size\":\"M\""))
    }

    @Test
    fun aPayPalCheckoutIsCapturedFromItsReturnLinkAndAReturnWithoutApprovalIsAnError() {
        StandIns.backendUrl
        StandIns.firebaseProvider()
        // The return link reaches MainActivity.onNewIntent, as the app's VIEW filter delivers it.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        await { activity.mainViewModel?.userState?.value != null }
        val vm = activity.mainViewModel!!
        val events = events(vm)
        val checkout = vm.checkoutViewModel
        // The click starts a checkout; the stand-in opens the approval page, whose link holds the order.
        fun start(): String {
            val state = page()
            PayClickListener(state, vm, false, activity, activity, "it02", "EUR", state.emailState, state.selectionState).onClick(null)
            var opened: Intent? = null
            await { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
            return opened!!.data!!.getQueryParameter("token")!!
        }
        fun finish(link: String) = controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val order = start()
        val logStart = StandIns.log().size
        finish("fittok://paypal/?token=$order&PayerID=PAYER1")
        await { events.size == 2 }
        assertEquals(OrderCompleteState(order), checkout.state.value)
        assertEquals(listOf(NavigateBack, NavigateToOrder(order, true)), events)
        assertTrue(StandIns.log(logStart).any { it.startsWith("POST /v0/payments/capture") && it.endsWith("-> 200") })
        finish("fittok://paypal/?token=${start()}")
        await { checkout.state.value is ErrorState }
        assertEquals(ErrorState("An error occurred."), checkout.state.value)
    }

    @Test
    fun thePageChecksTheEmailAndTheSizeAndOpensTheOrderPageOnAPaymentResult() {
        val vm = signedIn()
        val orders = mutableListOf<Pair<Any?, Any?>>()
        var backs = 0
        compose.setContent {
            ScreenScaffold.PaymentsScreen(vm, productId = "it01", price = 49f, currency = "USD", onBack = { backs++ },
                onNavigate = { id, ok -> orders.add(id to ok) }, activity = compose.activity, fromSwipe = false)
        }
        compose.onNodeWithText("Pay").performClick()
        compose.onNodeWithText("Please enter a valid email address").assertIsDisplayed()
        // Focusing the field hides the error.
        compose.onNode(hasSetTextAction()).performTextInput("ann@example.com")
        compose.onNodeWithText("Please enter a valid email address").assertDoesNotExist()
        fun View.payPal(): PayButton? = this as? PayButton ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).payPal() } }
        compose.runOnUiThread { compose.activity.window.decorView.payPal()!!.performClick() }
        compose.onNodeWithText("Please select a size").assertIsDisplayed()
        call { vm.uiEventsFlow.emit(PaymentCompleted); vm.uiEventsFlow.emit(PaymentResult("ord_9", true)) }
        compose.waitForIdle()
        assertEquals(listOf<Pair<Any?, Any?>>("ord_9" to true), orders)
        assertEquals(1, backs)
    }
}
