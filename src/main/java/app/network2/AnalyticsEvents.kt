/*
 * Defines the event names sent to analytics and to the backend, and the screen names that events
 * carry. Several names appear in both event enums with the same string.
 */
package app.network2

/**
 * Firebase events; [key] is the name logged.
 */
enum class AnalyticsEvent(val key: String) {
    RESULT("result"),
    SWIPE("swipe"),
    REQUERY("requery"),
    OUTBOUND_CLICK("outbound_click"),
    CLICK_PRODUCT("click_product"),
}

/**
 * Backend events. logEvent picks the screen of an event that has none from its position here.
 */
enum class SessionEvent(val eventName: String) {
    /**
     * Entry order matters, so reordering these changes which screen an event without one is sent
     * from.
     */
    SWIPE("swipe"),
    PAYMENT_MODAL("payment_modal"),
    PAYMENT_ATTEMPT("payment_attempt"),
    QUERY("query"),
    OUTBOUND_CLICK("outbound_click"),
    CLICK_PRODUCT("click_product"),
    RESULT("result"),
    REQUERY("requery"),
    FINAL_RESULTS("final_results"),
}

/**
 * The screen an event is sent from; [step] is its name in the event.
 */
enum class Screen(val step: String) {
    SPLASH("splash"),
    RESULTS("results"),
    OPTIONS("options"),
}
