// Stand-in for the AppsFlyer SDK's deep-link types (see ../AppsFlyerLib.kt).
package com.appsflyer.deeplink

fun interface DeepLinkListener {
    fun onDeepLinking(result: DeepLinkResult)
}

/**
 * Plain strings here; AppsFlyer gives a Status enum and a DeepLink object.
 */
class DeepLinkResult(val status: String, val deepLink: String?)
