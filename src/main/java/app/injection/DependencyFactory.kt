/*
 * Builds dependency bindings on demand: the integer kind picks a recipe, and each recipe casts the
 * single instance held by the InstanceFactory to the type it needs, then wraps it or derives a
 * value from it. Nothing is cached here except the publishable-key configuration, which kind 19
 * stores in PublishableKeyConfig.current so that later calls skip the preferences read. A cast
 * that does not match the held instance throws ClassCastException.
 */
package app.injection

import config.ConfigStore
import config.PublishableKeyConfig

import metadata.PaymentMethodMetadata

import actions.ActionFactory

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.SavedStateHandle

import state.StateStore

import savedstate.ConfirmationState
import savedstate.FormState
import savedstate.NavigationState
import savedstate.ProcessingState
import savedstate.SelectionState

import sessionstate.SessionStateStore

import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.J2_2
import com.stripe.android.link.NativeLinkActivityContract

import resources.ContextResources

import sheetconfig.SheetConfiguration

import flowstate.FlowStateStore

import appinfo.ApplicationInfoSource
import callbacks.PaymentElementCallbacks
import contextutils.ContextProviders
import initialstate.InitialState
import inject.InstanceFactory
import inject.Provider
import packages.PackageNameHolder

/**
 * The provider supplies the one instance that every recipe reads, and kind is fixed at
 * construction, so each factory object always yields the same recipe.
 */
class DependencyFactory(
    val provider: InstanceFactory,
    val kind: Int
) : Provider<Any?> {

    // The first argument is not used.
    constructor(module: Any?, provider: InstanceFactory, kind: Int) : this(provider, kind)

    /**
     * Each [kind] builds a different binding from the instance held by [provider].
     */
    override fun get(): Any? {
        // The constructor-based kinds build a new object on each call, and kinds outside 0 to 28,
        // including negative ones, fall to the else branch.
        return when (kind) {
            // Kinds 0, 1, 12, 15 and 18 share this recipe: the Application is passed to C1_2.M and
            // then returned itself.
            0 -> (provider.instance as Application).also { C1_2.M(it) }
            1 -> (provider.instance as Application).also { C1_2.M(it) }
            // Kinds 2, 3 and 5 run the callbacks lookup keyed by the held string, discard its
            // result and yield null.
            2 -> {
                PaymentElementCallbacks.lookup(provider.instance as String)
                null
            }
            3 -> {
                PaymentElementCallbacks.lookup(provider.instance as String)
                null
            }
            4 -> ActionFactory(provider.instance as Context)
            5 -> {
                PaymentElementCallbacks.lookup(provider.instance as String)
                null
            }
            6 -> StateStore(provider.instance as SavedStateHandle)
            // Kinds 7 to 11 each wrap the same SavedStateHandle in a different saved-state holder.
            7 -> SelectionState(provider.instance as SavedStateHandle)
            8 -> ConfirmationState(provider.instance as SavedStateHandle)
            9 -> ProcessingState(provider.instance as SavedStateHandle)
            10 -> NavigationState(provider.instance as SavedStateHandle)
            11 -> FormState(provider.instance as SavedStateHandle)
            12 -> (provider.instance as Application).also { C1_2.M(it) }
            13 -> FlowStateStore(provider.instance as SavedStateHandle)
            14 -> SessionStateStore(provider.instance as SavedStateHandle)
            15 -> (provider.instance as Application).also { C1_2.M(it) }
            16 -> FlowStateStore(provider.instance as SavedStateHandle)
            17 -> J2_2.S(provider.instance as PaymentMethodMetadata)
            18 -> (provider.instance as Application).also { C1_2.M(it) }
            19 -> {
                val application = provider.instance as Application
                var config: PublishableKeyConfig? = PublishableKeyConfig.current
                if (config == null) {
                    val preferences: SharedPreferences = ConfigStore(application).preferences
                    val publishableKey = preferences.getString("key_publishable_key", null)
                    // The account id may be null, but a missing publishable key leaves config null
                    // and leads to the throw below.
                    config = if (publishableKey != null) {
                        PublishableKeyConfig(publishableKey, preferences.getString("key_account_id", null))
                    } else {
                        null
                    }
                    if (config == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    // Because of this cache, a later kind-19 call returns this same object even if
                    // the stored preferences change.
                    PublishableKeyConfig.current = config
                }
                config
            }
            20 -> ContextResources((provider.instance as Context))
            21 -> NativeLinkActivityContract(provider.instance as String)
            22 -> ApplicationInfoSource((provider.instance as Application))
            // Kinds 23 and 24 both wrap the context's package name, with a new holder on each
            // call.
            23 -> {
                val context = provider.instance as Context
                PackageNameHolder(context.getPackageName())
            }
            24 -> {
                val context = provider.instance as Context
                PackageNameHolder(context.getPackageName())
            }
            25 -> ContextProviders.fromContext(provider.instance as Context)
            // Here the package name string, not the Application, is passed to C1_2.M and returned;
            // kind 27 does the same with the sheet identifier.
            26 -> (provider.instance as Application).getPackageName().also { C1_2.M(it) }
            27 -> (provider.instance as SheetConfiguration).identifier.also { C1_2.M(it) }
            28 -> (provider.instance as SheetConfiguration).options
            else -> (provider.instance as InitialState).data
        }
    }
}
