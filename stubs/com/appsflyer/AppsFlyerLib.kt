// Stand-in for the AppsFlyer SDK (an ads service; its init fails without the unserved
// com.appsflyer:lvl): only the calls the app makes. It contacts nothing; start reports success.
package com.appsflyer

import android.content.Context
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.appsflyer.deeplink.DeepLinkListener

class AppsFlyerLib private constructor() {
    var devKey: String? = null
        private set
    var started = false
        private set
    var deepLinkListener: DeepLinkListener? = null
        private set

    fun init(devKey: String, conversionListener: Any?, context: Context): AppsFlyerLib {
        this.devKey = devKey
        return this
    }

    /**
     * Sends nothing and calls onSuccess at once; AppsFlyer's SDK calls it after its launch request
     * succeeds.
     */
    fun start(context: Context, devKey: String, listener: AppsFlyerRequestListener?) {
        started = true
        listener?.onSuccess()
    }

    fun subscribeForDeepLink(listener: DeepLinkListener) {
        deepLinkListener = listener
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
