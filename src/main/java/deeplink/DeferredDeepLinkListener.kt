/*
 * Watches a SharedPreferences file for the deeplink key, parses the stored URI and passes its
 * ad_id query parameter to the activity's view model.
 */
package deeplink

import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import com.talnora.fittok.ui.screens.main.MainActivity

/**
 * Hears the deferred deep link that Firebase stores under "deeplink" and hands its ad_id to the
 * activity's view model.
 */
class DeferredDeepLinkListener(private val activity: MainActivity) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Changes to any other key are ignored.
        if (key != "deeplink") return
        // A removed value reads as null and stops here, as does a link without ad_id on the line
        // below.
        val deepLink = sharedPreferences.getString(key, null) ?: return
        Log.d("ADID", "deferred deep link $deepLink")
        val adId = Uri.parse(deepLink).getQueryParameter("ad_id") ?: return
        // If the activity has no view model yet, the safe call drops the ad id.
        activity.mainViewModel?.setAdId(adId)
    }
}
