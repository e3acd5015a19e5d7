package com.talnora.fittok

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.talnora.fittok.StandIns.await
import com.talnora.fittok.StandIns.call
import com.talnora.fittok.ui.screens.results.ResultsScreen
import network.responses.SwipeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultsTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = StandIns.withComponentActivity(compose)

    @Test
    fun theMatchShowsItsHaulsAndItemsAndAProductClickIsLoggedAndOpensIt() {
        val vm = StandIns.viewModel().also { vm -> await { vm.userState.value != null } }
        call { vm.initSession() }
        call { vm.initSwipe(false) }
        await { vm.images.value.size == 4 }
        val liked = vm.images.value.first()
        repeat(4) { vm.onSwipe(if (it == 0) app.ui.SwipeDirection.Right else app.ui.SwipeDirection.Left) {} }
        await { vm.progress.value > 0f }
        vm.showResults(true)
        await { vm.matchImages.value.isNotEmpty() && vm.matchHauls.value.isNotEmpty() }
        val opened = mutableListOf<SwipeItem>()
        compose.setContent { ResultsScreen(vm) { opened.add(it) } }
        compose.onNodeWithText(vm.matchHauls.value.first().title).assertExists()
        val start = StandIns.log().size
        compose.onNodeWithText(liked.product_name!!).performClick()
        assertEquals(listOf(liked.id), opened.map { it.id })
        await { StandIns.log(start).any { it.startsWith("POST /v0/event") && it.contains("\"event_name\":\"click_product\"") } }
        assertTrue(StandIns.log(start).any { it.startsWith("PATCH /v0/visit/") && it.contains("\"event\":\"click_product\"") })
    }
}
