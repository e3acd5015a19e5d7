/*
 * Application that requests its dependency component once, then initialises AppsFlyer, starts it
 * with a start listener and subscribes a deep-link handler. generatedComponent returns the
 * component from the same holder to code that asks through ComponentOwner.
 */
package com.talnora.fittok

import android.app.Application
import appcore.AppsFlyerDeepLinkHandler
import appcore.AppsFlyerStartListener
import appcore.FitTokApplicationInjector
import com.appsflyer.AppsFlyerLib
import componentholders.AppComponentHolder
import componentowner.ComponentOwner
import componentsupply.AppComponentSupplier

class FitTokApplication : Application(), ComponentOwner {
    val componentManager = AppComponentHolder(AppComponentSupplier())

    var is_injected = false

    fun inject() {
        // The flag limits the component request to the first call, while super.onCreate still runs
        // on every call of inject.
        if (!is_injected) {
            is_injected = true
            componentManager.generatedComponent() as FitTokApplicationInjector
        }
        super.onCreate()

    }

    override fun onCreate() {
        inject()
        com.appsflyer.AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this)
        AppsFlyerStartListener().let { com.appsflyer.AppsFlyerLib.getInstance().start(this, "YOUR_APPSFLYER_DEV_KEY", it) }
        AppsFlyerDeepLinkHandler().let { com.appsflyer.AppsFlyerLib.getInstance().subscribeForDeepLink(it) }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
