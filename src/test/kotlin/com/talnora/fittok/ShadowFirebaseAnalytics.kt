/*
 * Under Robolectric, replaces FirebaseAnalytics.logEvent so that each call adds its name and
 * parameters to a shared list.
 */
package com.talnora.fittok

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Records the events the app logs to Firebase Analytics (its measurement service does not run on
 * the JVM), so tests can read them.
 */
@Implements(FirebaseAnalytics::class)
class ShadowFirebaseAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    companion object {
        /**
         * The list is shared by every test in the JVM, so tests clear it before use.
         */
        val events = mutableListOf<Pair<String, Bundle?>>()
    }
}
