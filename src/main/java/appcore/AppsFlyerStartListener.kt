/*
 * Logs whether the AppsFlyer start request succeeded, and logs the error code and message when it
 * fails.
 */
package appcore

import android.util.Log
import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerStartListener : AppsFlyerRequestListener {
    override fun onSuccess() {
        Log.d("APPSFLYER", "started")
    }

    override fun onError(code: Int, message: String) {
        Log.d("APPSFLYER", "start failed $code: $message")
    }
}
