/*
 * Declares the app's route objects and connects them in one NavHost that the view model drives.
 * Three effects turn view model output into navigation. An Error result opens the error page, and
 * a match fetch entering Loading opens the results. The action channel carries resets and payment
 * requests. Product sheets, payments and the order page receive their arguments as typed routes
 * decoded with toRoute.
 */
package com.talnora.fittok.ui.frameworks.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import app.network2.AnalyticsEvent
import app.network2.MainViewModel
import app.network2.ResultState
import androidx.navigation.toRoute
import app.network2.MatchFetchState
import app.order.ui.showResultPage
import app.payments.navigation.OrderPage
import app.payments.navigation.PaymentsPage
import app.payments.navigation.ProductRouteArgs
import app.payments.navigation.PurchaseHandler
import app.payments.navigation.ResetAction
import app.payments.screen.ScreenScaffold
import app.purchase.item.ItemSheet
import app.ui.PaymentIntentAction
import com.talnora.fittok.ui.screens.results.ResultsScreen
import com.talnora.fittok.ui.screens.error.ErrorPage
import com.talnora.fittok.ui.screens.main.MainActivity
import com.talnora.fittok.ui.screens.notification.NotificationModal
import com.talnora.fittok.ui.screens.splash.SplashScreen
import com.talnora.fittok.ui.screens.swipe.SwipeScreen
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each route's serial name is set explicitly to its qualified name, so the route string built from
 * it stays the same if the object is renamed or moved.
 */
@Serializable
@SerialName("com.talnora.fittok.ui.frameworks.navigation.SplashPage")
object SplashPage

@Serializable
@SerialName("com.talnora.fittok.ui.frameworks.navigation.SwipePage")
object SwipePage

@Serializable
@SerialName("com.talnora.fittok.ui.frameworks.navigation.ErrorPage")
object ErrorPage

@Serializable
@SerialName("com.talnora.fittok.ui.frameworks.navigation.ResultsPage")
object ResultsPage

@Serializable
@SerialName("com.talnora.fittok.ui.frameworks.navigation.NotificationModal")
object NotificationModal

/**
 * The app's screens, one route each. A failed swipe or match request opens the error page; a reset
 * goes back to the first page; asking for the match opens the results; a product click (a swipe
 * card or a result) opens its sheet over the page; a payment intent made for a product opens its
 * payments page.
 */
@Composable
fun AppNavHost(viewModel: MainViewModel, activity: MainActivity) {
    val navController = rememberNavController()
    val resultState by viewModel.resultState.collectAsState()
    // Keyed on the result state, so the error page opens each time the state becomes Error;
    // remaining in Error does not navigate again.
    LaunchedEffect(resultState) {
        if (resultState == ResultState.Error) navController.navigate(ErrorPage)
    }
    // Collected, not read as state: a fast reply can end the loading within one frame.
    LaunchedEffect(viewModel) {
        viewModel.matchFetchState.collect {
            // launchSingleTop stops a second Loading from stacking another results page on top of
            // the first one.
            if (it == MatchFetchState.Loading) navController.navigate(ResultsPage) { launchSingleTop = true }
        }
    }
    LaunchedEffect(viewModel) {
        viewModel.actionChannel.collect { action ->
            if (action == ResetAction) navController.navigate(SplashPage) { popUpTo(0) }
            // The PaymentsPage action is also the payments route's data. PurchaseHandler gets the
            // controller and the swipe flag, then is called with the product, price and currency.
            if (action is PaymentsPage) PurchaseHandler(navController, action.fromSwipe)(action.productItem, action.price, action.currency)
        }
    }
    NavHost(navController = navController, startDestination = SplashPage) {
        composable<SplashPage> {
            SplashScreen(viewModel) {
                // Removing the splash page inclusively means back from the swipe page leaves the
                // graph instead of reopening the splash.
                navController.navigate(SwipePage) { popUpTo(SplashPage) { inclusive = true } }
            }
        }
        composable<SwipePage> {
            SwipeScreen(viewModel, activity.firebaseAnalytics, { navController.navigate(NotificationModal) }) { item ->
                viewModel.logAnalyticsEvent(AnalyticsEvent.CLICK_PRODUCT)
                // true marks the sheet as opened from the swipe deck; the results page passes
                // false.
                navController.navigate(ProductRouteArgs(item.id, true))
            }
        }
        dialog<NotificationModal> {
            NotificationModal { navController.popBackStack() }
        }
        composable<ErrorPage> {
            ErrorPage(viewModel, activity.firebaseAnalytics)
        }
        composable<ResultsPage> {
            ResultsScreen(viewModel) { item ->
                viewModel.logAnalyticsEvent(AnalyticsEvent.CLICK_PRODUCT)
                navController.navigate(ProductRouteArgs(item.id, false))
            }
        }
        // The product sheet is a dialog, so it draws over the page it was opened from, and that
        // page stays on the back stack beneath it.
        dialog<ProductRouteArgs> { entry ->
            val product = entry.toRoute<ProductRouteArgs>()
            // Passed on as State, so the payment action reads the quote current at the time it
            // runs.
            val fxQuote = viewModel.fxQuote.collectAsState()
            // navigateToPayments ignores its first and third arguments. It looks up the product
            // with that id in the current deck, passing null if the deck lacks it, and runs a new
            // PaymentIntentAction right away.
            ItemSheet(
                viewModel = viewModel, itemId = product.id, isSample = product.fromSwipe, onClose = { navController.popBackStack() },
                navigateToPayments = { _, id, _ ->
                    PaymentIntentAction(viewModel, fxQuote, viewModel.images.value.firstOrNull { it.id == id }, false, product.fromSwipe)()
                }
            )
        }
        composable<PaymentsPage> { entry ->
            val payment = entry.toRoute<PaymentsPage>()
            // onNavigate gets untyped values and casts them: the order id to a nullable String and
            // success to Boolean. Any other types throw ClassCastException.
            ScreenScaffold.PaymentsScreen(
                viewModel, productId = payment.productItem, price = payment.price, currency = payment.currency,
                onBack = { navController.popBackStack() },
                onNavigate = { orderId, success -> navController.navigate(OrderPage(orderId as String?, success as Boolean)) },
                activity = activity, fromSwipe = payment.fromSwipe
            )
        }
        composable<OrderPage> { entry ->
            val order = entry.toRoute<OrderPage>()
            showResultPage(
                orderId = order.orderId, success = order.isSuccessful,
                // As the error page's: reset and reload, back on the first page.
                onReturn = { app.ui.ViewModelInitAction(viewModel, 0).invoke() }
            )
        }
    }
}
