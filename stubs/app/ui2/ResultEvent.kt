// Stand-in for the Stripe SDK's embedded payment element result (EmbeddedPaymentElement.Result,
// P7.u_2 in the recovered code, and its Failed case; the SDK is not served in the version the app
// calls). Its Canceled and Completed cases are the recovered app/ui2/EventCanceled and EventCompleted.
package app.ui2

interface ResultEvent

class EventError(val exception: Throwable) : ResultEvent
