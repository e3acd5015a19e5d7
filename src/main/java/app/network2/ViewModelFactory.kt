/*
 * Builds a MainViewModel for ViewModelProvider from three dependencies held in untyped fields. The
 * only constructor sets kind to 0 and stores the preferences helper, voice parser and analytics in
 * first, second and third. create checks that the requested class can take a MainViewModel, then
 * casts each field back to its type to construct it.
 */
package app.network2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import preferences.PreferencesHelper
import voice.VoiceToTextParser

class ViewModelFactory : ViewModelProvider.Factory {
    // Selects which view model this factory builds; the other fields hold its dependencies.
    val kind: Int
    val first: Any
    val second: Any?
    val third: Any

    constructor(
        preferencesHelper: PreferencesHelper,
        voiceToTextParser: VoiceToTextParser,
        firebaseAnalytics: FirebaseAnalytics
    ) {
        kind = 0
        first = preferencesHelper
        second = voiceToTextParser
        third = firebaseAnalytics
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (kind) {
            0 -> {
                // A modelClass that MainViewModel cannot be assigned to throws here, before any of
                // the casts is tried.
                if (!modelClass.isAssignableFrom(MainViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
                MainViewModel(
                    first as PreferencesHelper,
                    second as VoiceToTextParser,
                    third as FirebaseAnalytics
                ) as T
            }
            // Kinds 1 to 3 build the payment SDK's view models (ViewModelFactoryMerged.kt, not built).
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
