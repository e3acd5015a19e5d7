/*
 * Checks the item sheet and the payment action against the backend: how prices are converted and
 * discounted before the payments page opens, what Shop now opens and logs, and which items offer
 * checkout. The compose rule is wrapped in a rule chain from StandIns that supplies a
 * ComponentActivity host. A shadow keeps Firebase Analytics events in a list in memory.
 */
package com.talnora.fittok

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.test.assertLeftPositionInRootIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.payments.navigation.PaymentsPage
import app.purchase.item.ItemSheet
import app.ui.PaymentIntentAction
import com.talnora.fittok.StandIns.await
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import network.responses.SwipeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class ItemSheetTest {
    /**
     * Registered only through the rule chain below, which sets its order relative to the other
     * rules.
     */
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = StandIns.withComponentActivity(compose)

    private fun item(id: String, price: Float, currency: String, shop: String = "shop.example") = SwipeItem(id, "", "",
        "${StandIns.backendUrl}/images/$id.png", null, null, null, null, "https://$shop/products/$id", "linen wrap dress",
        listOf("summer"), null, price, currency, null, 0)

    /** A view model signed in and holding the stand-in's fx quote (GBP for this machine). */
    private fun viewModel() = StandIns.viewModel().also { vm -> await { vm.userState.value != null && vm.fxQuote.value != null } }

    @Test
    fun buyConvertsUsdWithTheQuoteKeepsOtherCurrenciesAndTakesTheDiscount() {
        val vm = viewModel()
        val quote = vm.fxQuote.value!!
        val pages = mutableListOf<Any>()
        // Collects the view model's navigation actions into pages on the main scope.
        val collector = MainScope().launch { vm.actionChannel.collect { pages.add(it) } }
        // Waiting for a subscriber first means no page can be emitted before collection starts.
        await { vm.actionChannel.subscriptionCount.value > 0 }
        val start = StandIns.log().size
        // There are three cases: a plain USD item, an EUR item bought anonymously, and a
        // discounted USD item. Each invoke creates one payment and emits one page, and the test
        // awaits that page before the next case so the pages stay in order.
        listOf(Triple(item("it01", 49f, "USD"), false, false), Triple(item("it02", 59f, "EUR"), false, true),
            Triple(item("it03", 79f, "USD"), true, false)).forEachIndexed { i, (item, discounted, asAnon) ->
            PaymentIntentAction(vm, mutableStateOf(quote), item, discounted, asAnon)()
            await { pages.size == i + 1 }
        }
        collector.cancel()
        // USD prices are multiplied by the quote's rate and shown in its currency, as in 49 ×
        // rate. The EUR price stays 59 EUR. The discount takes 7.99 off before conversion, as in
        // (79 − 7.99) × rate. The last field mirrors the anonymous flag.
        val expected = listOf(PaymentsPage("it01", 49f * quote.rate, quote.currencyCode, false),
            PaymentsPage("it02", 59f, "EUR", true), PaymentsPage("it03", (79f - 7.99f) * quote.rate, quote.currencyCode, false))
        assertEquals(expected, pages)
        // Each of the three actions made exactly one successful payment-create call.
        assertEquals(3, StandIns.log(start).count { it.startsWith("POST /v0/payments/create") && it.endsWith("-> 200") })
    }

    @Test
    fun outboundClickOpensTheProductUrlAndLogsTheEvent() {
        val vm = viewModel()
        val opened = mutableListOf<String>()
        val uriHandler = object : UriHandler { override fun openUri(uri: String) { opened.add(uri) } }
        val start = StandIns.log().size
        // The shadow's event list is shared across tests, so it is cleared before this test reads
        // it.
        ShadowFirebaseAnalytics.events.clear()
        // The sheet looks up its item by id in imagesState, so the item is set before composition.
        vm.imagesState.value = listOf(item("it04", 55f, "USD"))
        compose.setContent {
            // Records openUri calls instead of launching any activity.
            CompositionLocalProvider(LocalUriHandler provides uriHandler) {
                ItemSheet(viewModel = vm, itemId = "it04", isSample = true, onClose = {}, navigateToPayments = { _, _, _ -> })
            }
        }
        // One click opens the product URL once and logs outbound_click to analytics, both checked
        // at once. The same event reaches the backend later, hence the await.
        compose.onNodeWithText("Shop now").performClick()
        assertEquals(listOf("https://shop.example/products/it04"), opened)
        assertTrue(ShadowFirebaseAnalytics.events.any { it.first == "outbound_click" })
        await { StandIns.log(start).any { it.startsWith("POST /v0/event") && "\"event_name\":\"outbound_click\"" in it } }
    }

    @Test
    fun theSheetShowsTheConvertedPriceAndChecksOutOnlyPartnerItems() {
        val vm = viewModel()
        // The stand-in's partner items link to the partner's shop; the others to their own.
        vm.imagesState.value = listOf(item("it01", 49f, "USD", "shein.example"), item("it04", 55f, "USD"))
        // shown drives itemId, so changing it recomposes the sheet with the other item.
        val shown = mutableStateOf("it01")
        val checkedOut = mutableListOf<String>()
        compose.setContent {
            ItemSheet(Modifier.padding(horizontal = 40.dp), viewModel = vm, itemId = shown.value, isSample = false, onClose = {}, navigateToPayments = { _, id, _ -> checkedOut.add(id) })
        }
        // The caller's padding applies once, around the card and its own 18 dp.
        compose.onNodeWithContentDescription("linen wrap dress").assertLeftPositionInRootIsEqualTo(58.dp)
        // 49 USD at the stand-in's GBP rate of 0.79 is 38.71, shown rounded in the quote's currency.
        compose.onNodeWithText("£39 GBP").assertExists()
        compose.onNodeWithText("Linen Wrap Dress").assertExists()
        compose.onNodeWithText("Shop now").assertDoesNotExist()
        compose.onNodeWithText("Checkout").performClick()
        // navigateToPayments receives the item id as its second argument, recorded here as the
        // only checkout.
        assertEquals(listOf("it01"), checkedOut)
        shown.value = "it04"
        // The non-partner item replaces Checkout with Shop now.
        compose.onNodeWithText("Checkout").assertDoesNotExist()
        compose.onNodeWithText("Shop now").assertExists()
    }
}
