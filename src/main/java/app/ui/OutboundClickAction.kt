package app.ui

import androidx.compose.ui.platform.UriHandler
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import network.responses.SwipeItem
import app.network2.AnalyticsEvent
import app.network2.SessionEvent
import app.network2.MainViewModel
import app.network2.Screen
import java.util.LinkedHashMap

/**
 * The click is logged even when item is null. Only an item with a product URL reaches the launcher;
 * otherwise null is returned.
 */
val OutboundClickAction = fun (viewModel: MainViewModel, item: SwipeItem?, launcher: UriHandler, fromOptions: Boolean): () -> Unit? = fun (): Unit? {
    // The clicked item is attached to the event as JSON
    val properties = LinkedHashMap<String, JsonElement>()
    properties["image"] = Json.encodeToJsonElement(SwipeItem.serializer().nullable, item)

    viewModel.logEvent(
        SessionEvent.OUTBOUND_CLICK,
        JsonObject(properties),
        if (fromOptions) Screen.OPTIONS else Screen.RESULTS,
    )

    viewModel.logAnalyticsEvent(AnalyticsEvent.OUTBOUND_CLICK)

    return item?.product_url?.let { url ->
        launcher.openUri(url)
    }
}
