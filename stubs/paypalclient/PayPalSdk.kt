// Stand-in for the PayPal SDK's web checkout client (PayPalWebCheckoutClient and its request and
// result types; the SDK is not served in the version the app calls), under the names the recovered
// code gives them. start "opens" the order's approval URL (an ACTION_VIEW intent); finishStart reads
// the return link: approved only when it carries the started order's token and a PayerID, the way
// PayPal's site returns after an approval. Anything else is a cancel or a failure.
package paypalclient

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import paypalcore.PayPalConfig

class PayPalWebCheckoutRequest(val orderId: String, val approvalUrl: String)

sealed class PayPalWebCheckoutStartResult {
    /** The approval page was opened; [authState] is what finishStart needs. */
    class DidLaunchAuth(val authState: String) : PayPalWebCheckoutStartResult()
    class Failure(val error: Exception) : PayPalWebCheckoutStartResult()
}

sealed class PayPalWebCheckoutFinishStartResult {
    class Success(val orderId: String, val payerId: String) : PayPalWebCheckoutFinishStartResult()
    class Canceled(val orderId: String) : PayPalWebCheckoutFinishStartResult()
    class Failure(val error: Exception) : PayPalWebCheckoutFinishStartResult()
    /** The intent is not a PayPal return link. */
    object NoResult : PayPalWebCheckoutFinishStartResult()
}

class PayPalSdk(val context: Context, val config: PayPalConfig) {

    fun start(activity: ComponentActivity, request: PayPalWebCheckoutRequest): PayPalWebCheckoutStartResult =
        try {
            // Opens the given URL in any viewer; PayPal's client builds the checkout URL from the
            // order and config itself.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.approvalUrl)))
            // The order ID serves as authState; PayPal's SDK returns opaque browser-switch state.
            PayPalWebCheckoutStartResult.DidLaunchAuth(request.orderId)
        } catch (e: Exception) {
            PayPalWebCheckoutStartResult.Failure(e)
        }

    fun finishStart(intent: Intent, authState: String): PayPalWebCheckoutFinishStartResult {
        val link = intent.data
        if (link == null || link.host != "paypal") return PayPalWebCheckoutFinishStartResult.NoResult
        val token = link.getQueryParameter("token")
        if (token != authState) return PayPalWebCheckoutFinishStartResult.Failure(IllegalStateException("Unknown PayPal order $token"))
        val payerId = link.getQueryParameter("PayerID")
            ?: return PayPalWebCheckoutFinishStartResult.Canceled(token)
        return PayPalWebCheckoutFinishStartResult.Success(token, payerId)
    }
}
