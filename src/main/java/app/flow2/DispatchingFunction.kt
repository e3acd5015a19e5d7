/*
 * Packs many small two-argument operations into one function object whose branch is picked by kind
 * at construction. Most branches cast both arguments and do one job: copy a state holder with a
 * new Async value, restart a composable with a Composer, combine two booleans, fold coroutine
 * contexts, set up an HttpURLConnection from a NetworkRequest, save navigation state into a
 * Bundle, or build field-error and input values. The only state is kind, so one instance always
 * runs the same branch.
 */
package app.flow2

import app.label.FloatSerializationKt

import app.networking.NetworkRequest
import app.networking.NetworkTimeouts
import app.networking.RequestMethod

import android.os.Bundle
import android.os.Parcelable

import com.google.android.gms.internal.measurement.C1_2

import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.Navigator

import app.ui.components.ComponentsKt

import java.net.HttpURLConnection

import kotlin.collections.CollectionsKt
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

import app.order.OrderState
import app.phr.PhrReadyState
import app.presentation.Async
import app.product.ProductState
import app.summary.SummaryState
import app.ui.choice.Choice
import app.ui.icons.IconsKt
import app.ui.input.InputValue
import app.ui.layout.LayoutKt
import app.ui.phone.FieldState
import app.ui.widgets.WidgetsKt
import app.util.SharedKt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags

/**
 * kind is read on every invoke; any value outside 0 to 28, including negatives, falls through to
 * the last branch.
 */
class DispatchingFunction(val kind: Int) : Function2<Any?, Any?, Any?> {
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * Casts are unchecked, so arguments of the wrong type for the chosen kind throw
     * ClassCastException.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        // Keeps the holder's current payload and replaces only its second field with p1.
        0 -> (p0 as PayloadHolder).let { it.copy(it.payload, p1 as Async<*>) }
        1 -> {
            // Restart shape shared by kinds 1, 4, 8, 10, 14, 15 and 19: p0 is the Composer, p1 is
            // ignored, and the composable is rerun with changed flags derived from 1.
            ComponentsKt.ComponentContent(updateChangedFlags(1), p0 as Composer)
            Unit
        }
        // Positional copy replaces the first constructor field, while kind 3 replaces price by
        // name.
        2 -> (p0 as ProductState).copy(p1 as Async<*>)
        3 -> (p0 as ProductState).copy(price = p1 as Async<*>)
        4 -> {
            SharedKt.SharedContent(updateChangedFlags(1), p0 as Composer)
            Unit
        }
        // Kinds 5 and 6 run the same code.
        5, 6 -> (p0 as FloatSerializationKt).copy(label = p1 as Async<*>)
        // Returns p0 after the cast and ignores p1.
        7 -> p0 as String
        8 -> {
            WidgetsKt.PrimaryWidget(updateChangedFlags(1), p0 as Composer)
            Unit
        }
        9 -> (p0 as PhrReadyState).copy(p1 as Async<*>)
        10 -> {
            WidgetsKt.SecondaryWidget(updateChangedFlags(1), p0 as Composer)
            Unit
        }
        11 -> (p0 as OrderState).copy(order = p1 as Async<*>)
        12 -> (p0 as OrderState).copy(p1 as Async<*>)
        // True only when both inputs are false, so (false, false) gives true and every other pair
        // gives false.
        13 -> !(p0 as Boolean) && !(p1 as Boolean)
        14 -> {
            C1_2.o(updateChangedFlags(1), p0 as Composer)
            Unit
        }
        15 -> {
            LayoutKt.LayoutContent(updateChangedFlags(1), p0 as Composer)
            Unit
        }
        16 -> (p0 as SummaryState).copy(p1 as Async<*>)
        // Builds a comma list as a fold: ("", A) gives "A", then ("A", B) gives "A, B".
        17 -> if ((p0 as String).isEmpty()) p1.toString() else "$p0, ${p1 as CoroutineContext.Element}"
        18 -> {
            val element = p1 as CoroutineContext.Element
            val left = p0 as CoroutineContext
            // Drops any element with the same key from the accumulated context so the new element
            // replaces it rather than repeating it.
            val removed = left.minusKey(element.key)
            // If nothing else remains, the new element alone is the result.
            if (removed === EmptyCoroutineContext) {
                element as CoroutineContext
            } else {
                // A continuation interceptor is always kept as the last element
                val interceptor = removed[ContinuationInterceptor.Key] as ContinuationInterceptor?
                if (interceptor == null) {
                    removed + element
                } else {
                    // The interceptor is removed so it can be added back after the new element.
                    val removedInterceptor = removed.minusKey(ContinuationInterceptor.Key)
                    if (removedInterceptor === EmptyCoroutineContext) {
                        element as CoroutineContext + interceptor
                    } else {
                        // For example, left [Job, Dispatcher] plus element Name gives [Job, Name,
                        // Dispatcher].
                        removedInterceptor + element + interceptor
                    }
                }
            }
        }
        19 -> {
            IconsKt.IconContent(updateChangedFlags(1), p0 as Composer)
            Unit
        }
        20 -> {
            (p0 as HttpURLConnection).apply {
                // Timeouts, caching, method and headers must all be set before outputStream opens
                // the connection below.
                connectTimeout = NetworkTimeouts.CONNECT_TIMEOUT
                readTimeout = NetworkTimeouts.READ_TIMEOUT
                useCaches = (p1 as NetworkRequest).shouldCache()
                requestMethod = (p1 as NetworkRequest).method().code
                (p1 as NetworkRequest)
                    .headers().forEach { entry ->
                        setRequestProperty(entry.key, entry.value)
                    }

                // Only POST sends a body, and doOutput must be true before outputStream is
                // requested.
                if (RequestMethod.POST == (p1 as NetworkRequest).method()) {
                    doOutput = true
                    (p1 as NetworkRequest).postHeaders()?.forEach { entry ->
                        setRequestProperty(entry.key, entry.value)
                    }
                    // use closes the stream after writePostBody returns or throws.
                    outputStream.use { (p1 as NetworkRequest).writePostBody(it) }
                }
            }
            // The configured connection stays with the caller, so this branch returns Unit.
            Unit
        }
        // True only when both inputs are true.
        21 -> (p0 as Boolean) && (p1 as Boolean)
        22 -> {
            // Writes the navigation controller's state into a Bundle, or null when there is nothing to save
            p0 as SaverScope
            val navController: NavController = p1 as NavHostController
            val it = navController.impl
            val navigatorNames = ArrayList<String>()
            val navigatorState = Bundle()
            // Only navigators that return non-null state are recorded, and the names list lets a
            // reader find each navigator's bundle by name.
            for ((name, navigator) in it.navigatorProvider.navigators) {
                val savedState = (navigator as Navigator<*>).onSaveState()
                if (savedState != null) {
                    navigatorNames.add(name)
                    navigatorState.putBundle(name, savedState)
                }
            }
            // The outer Bundle is created only when the first section has data, so it stays null
            // if every section is empty.
            var navControllerState: Bundle? = null
            if (navigatorNames.isNotEmpty()) {
                navControllerState = Bundle()
                navigatorState.putStringArrayList("android-support-nav:controller:navigatorState:names", navigatorNames)
                navControllerState.putBundle(
                    "android-support-nav:controller:navigatorState",
                    navigatorState
                )
            }
            if (it.backQueue.isNotEmpty()) {
                if (navControllerState == null) {
                    navControllerState = Bundle()
                }
                val backStack = ArrayList<Parcelable>()
                // Entries are written in back-queue order, so a restore rebuilds the stack in the
                // same order.
                for (backStackEntry in it.backQueue) {
                    backStack.add(NavBackStackEntryState(backStackEntry).writeToState())
                }
                navControllerState.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
            }
            if (it.backStackMap.isNotEmpty()) {
                if (navControllerState == null) {
                    navControllerState = Bundle()
                }
                // Parallel arrays: the destination id at index i pairs with the back-stack id at
                // index i, and null ids are stored as empty strings.
                val backStackDestIds = IntArray(it.backStackMap.size)
                val backStackIds = ArrayList<String>()
                var index = 0
                for (entry in it.backStackMap.entries) {
                    backStackDestIds[index] = entry.key
                    backStackIds.add(entry.value.orEmpty())
                    index++
                }
                navControllerState.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestIds)
                navControllerState.putStringArrayList("android-support-nav:controller:backStackIds", backStackIds)
            }
            if (it.backStackStates.isNotEmpty()) {
                if (navControllerState == null) {
                    navControllerState = Bundle()
                }
                val backStackStates = ArrayList<String>()
                // Each saved stack goes under a key ending in its id, and the id list written
                // afterwards tells a reader which keys exist.
                for (entry in it.backStackStates) {
                    val id = entry.key
                    val backStack = entry.value
                    backStackStates.add(id)
                    val backStackBundles = ArrayList<Parcelable>()
                    for (backStackEntry in backStack) {
                        backStackBundles.add(backStackEntry.writeToState())
                    }
                    navControllerState.putParcelableArrayList("android-support-nav:controller:backStackStates:$id", backStackBundles)
                }
                navControllerState.putStringArrayList("android-support-nav:controller:backStackStates", backStackStates)
            }
            // The flag is written only when it is true.
            if (navController.deepLinkHandled) {
                if (navControllerState == null) {
                    navControllerState = Bundle()
                }
                navControllerState.putBoolean("android-support-nav:controller:deepLinkHandled", navController.deepLinkHandled)
            }
            // Null means there was nothing to save.
            navControllerState
        }
        // Kind 26 is the same operation.
        23 -> (p0 as FieldState).shouldShowError(p1 as Boolean)
        // Yields the field's error only when p0 is true, and null when p0 is false or there is no
        // error.
        24 -> (p1 as FieldState).error()?.takeIf { p0 as Boolean }
        // Arguments are swapped compared with the order of the fields: p1 is the text and p0 is
        // the flag.
        25 -> InputValue(p1 as String, p0 as Boolean)
        26 -> (p0 as FieldState).shouldShowError(p1 as Boolean)
        27 -> (p1 as FieldState).error()?.takeIf { p0 as Boolean }
        28 -> InputValue(p1 as String, p0 as Boolean)
        else -> (CollectionsKt.W(p0 as List<Choice>) as Choice?) ?: p1 as Choice
    }
}
