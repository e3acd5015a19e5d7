/*
 * Shows the outcome of a match request. While the fetch is Loading it shows a spinner; otherwise
 * it shows a two-column grid with the hauls' text at full width, followed by the matched items.
 * The match holds items only as ids, so each id is looked up in the swipe deck. A click logs a
 * session event with the item and a tracked event, then passes the item to onProduct.
 */
package com.talnora.fittok.ui.screens.results

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.network2.MainViewModel
import app.network2.MatchFetchState
import app.network2.Screen
import app.network2.SessionEvent
import coil.compose.AsyncImage
import com.talnora.fittok.ui.theme.AppColors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import network.responses.SwipeItem

/**
 * The match results: the hauls' titles and a grid of the matched items. A product click logs the
 * click (session event with the item, then the "click_product" event) and opens the product.
 */
@Composable
fun ResultsScreen(viewModel: MainViewModel, onProduct: (SwipeItem) -> Unit) {
    val fetch by viewModel.matchFetchState.collectAsState()
    val ids by viewModel.matchImages.collectAsState()
    val hauls by viewModel.matchHauls.collectAsState()
    val deck by viewModel.images.collectAsState()
    // Keeps the order of the match ids and drops ids the deck lacks. For example, ids [3, 9, 5]
    // against a deck holding 3 and 5 give items 3 then 5. A repeated id shows its item twice.
    val items = ids.mapNotNull { id -> deck.firstOrNull { it.id == id } }
    Box(Modifier.fillMaxSize().background(AppColors.background), contentAlignment = Alignment.Center) {
        // Only Loading shows the spinner. Any other fetch state shows the grid, which may be
        // empty.
        if (fetch == MatchFetchState.Loading) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        } else {
            LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize().padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // A span of 2 stretches each haul across both columns, so its title and
                // description form a header row above the item cells.
                items(hauls, span = { GridItemSpan(2) }) { haul ->
                    Column {
                        Text(haul.title, fontWeight = FontWeight.Bold, color = Color.Black)
                        Text(haul.description, color = Color.DarkGray)
                    }
                }
                items(items) { item ->
                    Column(Modifier.clickable {
                        // The session event carries the whole item, serialized to JSON under
                        // "image", and is tagged with the results screen.
                        viewModel.logEvent(
                            SessionEvent.CLICK_PRODUCT,
                            buildJsonObject { put("image", Json.encodeToJsonElement(SwipeItem.serializer(), item)) },
                            Screen.RESULTS
                        )
                        // Both events are sent before onProduct hands the item on to open its
                        // product.
                        viewModel.trackEvent("click_product", "session")
                        onProduct(item)
                    }) {
                        AsyncImage(item.image_url, item.product_name, Modifier.fillMaxWidth().aspectRatio(0.75f))
                        // A null product name shows an empty label.
                        Text(item.product_name ?: "", color = Color.Black)
                    }
                }
            }
        }
    }
}
