package app.payments.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The product route: the item's id, and whether it was opened from the swipe deck.
 */
@Serializable
@SerialName("com.talnora.fittok.ui.frameworks.navigation.ProductRouteArgs")
data class ProductRouteArgs(val id: String, val fromSwipe: Boolean)
