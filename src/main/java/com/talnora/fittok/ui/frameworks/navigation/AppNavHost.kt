package com.talnora.fittok.ui.frameworks.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import app.network2.MainViewModel
import app.network2.ResultState
import app.payments.navigation.ResetAction
import com.talnora.fittok.ui.screens.error.ErrorPage
import com.talnora.fittok.ui.screens.main.MainActivity
import com.talnora.fittok.ui.screens.notification.NotificationModal
import com.talnora.fittok.ui.screens.splash.SplashScreen
import com.talnora.fittok.ui.screens.swipe.SwipeScreen
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
@SerialName("com.talnora.fittok.ui.frameworks.navigation.NotificationModal")
object NotificationModal

/**
 * The app's screens, one route each. A failed swipe or match request opens the error page; a reset
 * goes back to the first page.
 */
@Composable
fun AppNavHost(viewModel: MainViewModel, activity: MainActivity) {
    val navController = rememberNavController()
    val resultState by viewModel.resultState.collectAsState()
    LaunchedEffect(resultState) {
        if (resultState == ResultState.Error) navController.navigate(ErrorPage)
    }
    LaunchedEffect(viewModel) {
        viewModel.actionChannel.collect { action ->
            if (action == ResetAction) navController.navigate(SplashPage) { popUpTo(0) }
        }
    }
    NavHost(navController = navController, startDestination = SplashPage) {
        composable<SplashPage> {
            SplashScreen(viewModel) {
                navController.navigate(SwipePage) { popUpTo(SplashPage) { inclusive = true } }
            }
        }
        composable<SwipePage> {
            SwipeScreen(viewModel, activity.firebaseAnalytics, { navController.navigate(NotificationModal) }, {})
        }
        dialog<NotificationModal> {
            NotificationModal { navController.popBackStack() }
        }
        composable<ErrorPage> {
            ErrorPage(viewModel, activity.firebaseAnalytics)
        }
    }
}
