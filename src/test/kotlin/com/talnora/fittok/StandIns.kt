/*
 * Test helpers that start the local backend and ip-info servers once per JVM and point the app's
 * settings at them through system properties. They also read the backend's request log, and run
 * suspend calls and waits on Robolectric's main looper. backendUrl is read before the app is
 * launched, so the properties are set before the app looks for them.
 */
package com.talnora.fittok

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.network2.MainViewModel
import app.network2.ViewModelFactory
import backend.BackendServer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.provider.FirebaseInitProvider
import ipinfo.IpInfoServer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import preferences.PreferencesHelper
import voice.VoiceToTextParser
import java.net.URL

/**
 * Test helpers: the stand-in servers, started once per test JVM with the app's settings pointed at
 * them, and a view model made as MainScreen makes it.
 */
object StandIns {
    val backendUrl: String
        get() = System.getProperty("fittok.backend.url") ?: synchronized(this) {
            val backend = BackendServer().start()
            System.setProperty("fittok.ipinfo.url", IpInfoServer().start().url)
            System.setProperty("fittok.auth.url", backend.url)
            System.setProperty("fittok.backend.url", backend.url)
            backend.url
        }

    /** The backend's request log, from [from] on. */
    fun log(from: Int = 0): List<String> =
        Json.parseToJsonElement(URL("$backendUrl/log").readText()).jsonArray.map { it.jsonPrimitive.content }.drop(from)

    /**
     * [rule] (a Compose test rule) hosted in a ComponentActivity, which the app's manifest does not
     * declare: registered first.
     */
    fun withComponentActivity(rule: org.junit.rules.TestRule): org.junit.rules.RuleChain =
        org.junit.rules.RuleChain.outerRule { base, _ ->
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app.packageManager)
                .addActivityIfNotPresent(android.content.ComponentName(app, androidx.activity.ComponentActivity::class.java))
            base
        }.around(rule)

    /** The platform creates the manifest's providers before the app starts; Robolectric does not. */
    fun firebaseProvider() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.talnora.fittok.firebaseinitprovider")
    }

    /**
     * Starts the servers and Firebase first, as an app launch would need, then builds the view
     * model through the app's own factory.
     */
    fun viewModel(): MainViewModel {
        backendUrl
        firebaseProvider()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        return ViewModelFactory(PreferencesHelper(context), VoiceToTextParser(context as Application), FirebaseAnalytics.getInstance(context))
            .create(MainViewModel::class.java)
    }

    /** Runs [block] on the main thread as the app's coroutines run, and waits for its result. */
    fun <T> call(block: suspend () -> T): T {
        var result: Result<T>? = null
        // MainScope dispatches to the main thread, whose queued work runs here only as await idles
        // the looper. runCatching carries a failure back to the test.
        MainScope().launch { result = runCatching { block() } }
        await { result != null }
        // Rethrows the block's exception on the test thread.
        return result!!.getOrThrow()
    }

    /** Runs the main looper until [done] holds (the app's coroutines resume there). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Each pass runs the main looper's queued tasks, then sleeps 10 ms so that work on other
        // threads, such as network replies, can post back. check throws once 10 s have passed.
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
