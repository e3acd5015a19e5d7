package app.ui

import Ib.B_2
import Ib.n_2
import Jb.I_2
import K0.r1_2
import network.responses.SwipeItem
import app.network2.AnalyticsEvent
import viewmodel.EventType
import app.network2.MainViewModel
import viewmodel.Screen
import java.util.LinkedHashMap

/**
 * The click is logged even when item is null. Only an item with an image URL reaches the launcher;
 * otherwise null is returned.
 */
val OutboundClickAction = fun (analytics: MainViewModel, item: SwipeItem?, launcher: r1_2, asAnon: Boolean): () -> Unit? = fun (): Unit? {
    // The clicked item is attached to the event as JSON
    val properties = LinkedHashMap<String, n_2>()
    properties["image"] = I_2.a(Ib.d_2.d, item, B0.c_2.I(SwipeItem.serializer()))

    analytics.logEvent(
        EventType.OUTBOUND_CLICK,
        B_2(properties),
        if (asAnon) Screen.OPTIONS else Screen.RESULTS,
    )

    analytics.trackEvent(AnalyticsEvent.OUTBOUND_CLICK)

    return item?.imageUrl?.let { url ->
        launcher.a(url)
    }
}
