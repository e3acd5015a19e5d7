/*
 * Renders the order result page on its own in a ComponentActivity. It checks that a successful
 * order shows its id, and that the copy button puts that id on the system clipboard.
 */
package com.talnora.fittok

import android.content.ClipboardManager
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.order.ui.showResultPage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderPageTest {
    /**
     * This is a getter, so the application context is looked up at each use rather than stored
     * with the test instance.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = StandIns.withComponentActivity(compose)

    @Test
    fun aSuccessfulOrderShowsItsIdAndCopiesIt() {
        // The test treats the final true as the success case, since the page must then say Payment
        // successful.
        compose.setContent { showResultPage("ord_7", {}, true) }
        compose.onNodeWithText("Payment successful", substring = true).assertIsDisplayed()
        compose.onNodeWithText("ord_7", substring = true).assertIsDisplayed()
        compose.onNodeWithText("Copy order ID").performClick()
        compose.onNodeWithText("Copied").assertIsDisplayed()
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        // The copied text is read back from the first item of the primary clip.
        assertEquals("ord_7", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
