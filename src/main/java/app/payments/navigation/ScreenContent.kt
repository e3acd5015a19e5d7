/*
 * Renders one navigation destination, with an integer kind choosing the branch and the untyped
 * screen and store cast to whatever that branch needs. Kinds 0 to 2 expect a NavHostController and
 * a MainViewModel and hand remembered NavigationAction objects to the destination. Kinds 1 and 2
 * log CLICK_PRODUCT before navigating to ProductRouteArgs. Any other kind expects two callbacks.
 */
package app.payments.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.network2.AnalyticsEvent
import app.network2.MainViewModel
import common.ComposeLambdaFactory
import components.ComposeButton
import components.ComposeButtonWithHandler
import helpers.NavigationHelper
import payments.PaymentsNavHost
import screens.ComposeNavHost

// Destination content; kind selects the destination, screen and store hold the values it works with
class ScreenContent(val kind: Int, val screen: Any?, val store: Any?) {
    /**
     * Note the swapped argument order relative to the primary constructor; this always selects
     * kind 2.
     */
    constructor(store: NavHostController, screen: MainViewModel) : this(2, screen, store)

    /**
     * Needed because the else branch casts to generic function types, whose parameter types are
     * not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                ComposeButton(true, remember { ComposeLambdaFactory(27) })
                val navController = store as NavHostController
                ComposeNavHost(
                    screen as MainViewModel,
                    null,
                    remember(navController) { NavigationAction(navController, 0) }
                )
            }

            1 -> {
                val navController = store as NavHostController
                // Keyed on the controller, so the action survives recomposition and is rebuilt
                // only when the controller changes.
                val navigationAction = remember(navController) { NavigationAction(navController, 2) }
                val viewModel = screen as MainViewModel
                PaymentsNavHost(
                    null,
                    viewModel,
                    navigationAction,
                    { id: String ->
                        viewModel.logAnalyticsEvent(AnalyticsEvent.CLICK_PRODUCT)
                        // Kind 1 passes true as the second ProductRouteArgs value, while kind 2
                        // passes false.
                        navController.navigate(ProductRouteArgs(id, true))
                    }
                )
            }

            2 -> {
                // The flag comes from this entry's own route, decoded as NavBackStack.
                val clearStack = backStackEntry.toRoute<NavBackStack>().clearStack
                val navController = store as NavHostController
                // If clearStack is set, only the top entry is popped. Otherwise entries are popped
                // down to NavRouteObject, which stays because inclusive is false.
                val onOrderSuccessFullDestinationId: () -> Unit = {
                    if (clearStack) {
                        navController.popBackStack()
                    } else {
                        navController.popBackStack(NavRouteObject, false)
                    }
                }
                ComposeButton(true, onOrderSuccessFullDestinationId)
                val viewModel = screen as MainViewModel
                NavigationHelper.orderScreen(
                    viewModel,
                    null,
                    { id: String ->
                        viewModel.logAnalyticsEvent(AnalyticsEvent.CLICK_PRODUCT)
                        navController.navigate(ProductRouteArgs(id, false))
                    },
                    remember(navController) { NavigationAction(navController, 4) },
                    remember(navController) { NavigationAction(navController, 5) },
                    remember(navController) { NavigationAction(navController, 6) },
                    clearStack
                )
            }

            else -> {
                // Only the Function1 and Function0 shapes are checked here, so a wrong parameter
                // type fails only when the callback runs.
                ComposeButtonWithHandler(screen as (String) -> Unit, store as () -> Unit)
            }
        }
    }
}
