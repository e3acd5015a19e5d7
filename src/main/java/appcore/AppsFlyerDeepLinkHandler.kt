/*
 * Receives AppsFlyer deep-link results and only logs their status and link; nothing is routed.
 */
package appcore

import android.util.Log
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

class AppsFlyerDeepLinkHandler : DeepLinkListener {
    override fun onDeepLinking(result: DeepLinkResult) {
        Log.d("APPSFLYER", "deep link ${result.status}: ${result.deepLink}")
    }
}
