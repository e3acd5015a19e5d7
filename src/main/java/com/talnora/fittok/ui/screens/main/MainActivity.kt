/*
 * Host activity that sets up injected view-model support, logs an app_launch event with an ad_id
 * read from the launch URI, and shows MainScreen edge to edge. A lazily built, lock-guarded
 * ActivityComponentHolder backs both generatedComponent and initDependencies. The deferred
 * deep-link listener is registered only between onStart and onStop.
 */
package com.talnora.fittok.ui.screens.main

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.injection.ViewModelProviderHolder
import appcore.ActivityComponentImpl
import bindings.ViewModelBindings
import checkout.FinishPayPalCheckout
import classnames.ClassNames
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import componentholders.ActivityComponentHolder
import componentholders.RetainedComponentViewModel
import componentowner.ComponentOwner
import deeplink.ContextAvailableHandler
import deeplink.DeferredDeepLinkListener
import entrypoints.EntryPointAccess
import factories.ActivityViewModelFactory
import componentholders.CreationExtrasHolder
import kotlinx.coroutines.launch
import app.network2.MainViewModel
import viewmodelfactory.ActivityEntryPoint
import viewmodelfactory.InjectingViewModelFactory
import java.util.Objects

class MainActivity : ComponentActivity(), ComponentOwner {

    override fun generatedComponent(): Any = componentManager().generatedComponent()


    /**
     * Retained holder whose creationExtras initDependencies fills; it is kept here so onDestroy
     * can clear them.
     */
    var creationExtrasHolder: CreationExtrasHolder? = null

    /**
     * Volatile so that the unlocked null check in componentManager() sees a holder published by
     * another thread.
     */
    @Volatile
    var componentManager: ActivityComponentHolder? = null

    lateinit var firebaseAnalytics: FirebaseAnalytics

    var sharedPreferences: SharedPreferences? = null
    var deepLinkListener: DeferredDeepLinkListener? = null
    var mainViewModel: MainViewModel? = null

    val componentManagerLock = Any()
    var injected = false

    init {
        // Registered at construction so the handler runs once the activity's context becomes
        // available during onCreate.
        addOnContextAvailableListener(ContextAvailableHandler(this, 0))
    }

    /**
     * Each read builds a new InjectingViewModelFactory around the framework default factory. The
     * entry-point cast throws ClassCastException for any component that is not an
     * ActivityComponentImpl.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultFactory = super.defaultViewModelProviderFactory
        val singletonComponent =
            (EntryPointAccess.get(this, ActivityEntryPoint::class.java) as ActivityComponentImpl).singletonComponent
        return InjectingViewModelFactory(
            Objects.requireNonNull(defaultFactory),
            ViewModelBindings()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first, because initDependencies calls super.onCreate and prepares the creation
        // extras before anything below uses the activity.
        initDependencies(savedInstanceState)

        enableEdgeToEdge()

        firebaseAnalytics = Firebase.analytics

        sharedPreferences =
            this.getSharedPreferences(
                "google.analytics.deferred.deeplink.prefs",
                Context.MODE_PRIVATE
            )


        deepLinkListener = DeferredDeepLinkListener(
            this
        )


        // Used when there is no data URI or the URI lacks an ad_id parameter. For example, a URI
        // with ?ad_id=x1 makes ad_id "x1".
        var ad_id: String = "d9a0c456"
        val receivedIntent: Intent? = intent
        val receivedUri: Uri? = receivedIntent?.data
        if (receivedUri != null) {
            ad_id = receivedUri.getQueryParameter("ad_id") ?: ad_id
        }


        val params = Bundle()
        params.putString("ad_id",  ad_id)
        // This is logged on every onCreate, including recreation, since savedInstanceState is not
        // checked.
        firebaseAnalytics.logEvent(
            "app_launch",
            params
        )

        WindowCompat.setDecorFitsSystemWindows(
            window,
            false
        )
        // WindowInsetsControllerCompat chooses the controller by API level.
        val insetsController = WindowInsetsControllerCompat(
            window,
            window.decorView
        )
        // True asks for dark status-bar icons, which suit the light content drawn behind the bars.
        insetsController.isAppearanceLightStatusBars = true


        this.setContent {
            MainScreen(ad_id)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored extras so the retained holder drops this instance's extras.
        creationExtrasHolder?.creationExtras = null
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Nothing happens unless both the view model and its checkout handler are set. The finish
        // step runs in the checkout view model's scope, so it is cancelled when that view model is
        // cleared.
        this.mainViewModel?.let { viewModel ->
            val checkout = viewModel.checkoutViewModel
            Log.d(
                "PAYPAL",
                "paypal vm ${checkout.payPalHandler}"
            )
            checkout.payPalHandler?.let { handler ->
                checkout.viewModelScope.launch {
                    FinishPayPalCheckout(checkout, handler, newIntent)(this)
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so preference changes reach the listener only
        // while the activity is started.
        sharedPreferences?.registerOnSharedPreferenceChangeListener(deepLinkListener)
    }

    override fun onStop() {
        super.onStop()

        sharedPreferences?.unregisterOnSharedPreferenceChangeListener(deepLinkListener)
    }

    /**
     * Double-checked locking: the outer check skips the lock once a holder exists, and the inner
     * check stops two threads that both saw null from each creating one.
     */
    fun componentManager(): ActivityComponentHolder {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentHolder(this)
                }
            }
        }
        return componentManager!!
    }

    fun initDependencies(savedInstanceState: Bundle?) {
        // super.onCreate must run before the view-model store and creation extras are read below.
        super.onCreate(savedInstanceState)
        if (application is ComponentOwner) {
            (componentManager().delegate as ActivityComponentHolder).let {
                val activity = it.activity
                val delegateActivity = it.delegate as ComponentActivity
                val factory = ActivityViewModelFactory(
                    4,
                    delegateActivity
                )
                val provider = ViewModelProviderHolder(
                    activity.viewModelStore,
                    factory, activity.defaultViewModelCreationExtras
                )
                val modelClass = RetainedComponentViewModel::class
                val canonicalName = ClassNames.canonicalName(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key follows ViewModelProvider's default-key format, so this returns the same
                // retained instance that a plain get for this class would.
                val viewModel =
                    provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName)
                val holder = viewModel.stateHolder
                creationExtrasHolder = holder
                // Fills the extras only when they are empty. Because onDestroy nulls them, each
                // new activity instance stores its own defaults.
                if (holder.creationExtras == null) {
                    holder.creationExtras = defaultViewModelCreationExtras
                }
            }
        }

    }
}
