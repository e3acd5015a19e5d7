/*
 * Packs four unrelated actions into one no-argument function. The kind chosen at construction
 * decides which action invoke runs and how the four stored slots are read. Kinds 1 and 2 return
 * confirmation params built from a navigation store. Kind 1 either hands a saved method to the
 * store or builds new-card params from the store's checkout arguments. Kind 3 runs one of two
 * callbacks and returns Unit. Any other kind reads three flows and passes their values to a
 * function.
 */
package app.order.ui

import address.BillingAddress
import android.os.Parcelable
import checkout.CheckoutArgs
import checkout.CheckoutEvent
import checkout.ExistingChoice
import checkout.NewCardChoice
import checkout.PaymentChoice
import config.ConfirmConfig
import confirm.ConfirmParams
import confirm.MethodConfirmation
import flow.ValueFlow
import functions.ComposableFunction3
import lang.NoBranchMatchedException
import payment.BillingInfo
import payment.MethodParams
import payment.MethodType
import payment.PaymentMethod
import payment.SetupUsage
import payment.UsageOptions
import request.RequestExtras
import store.NavStore
import widgets.CheckoutState

/**
 * The payment SDK's bodies that R8 merged into OrderActionFunction (kinds 1 to 4: confirm params for
 * a saved method or a new card, and two state callbacks); not built (README). Each kind reads
 * orderId, first, second and third as different types, so the arguments used to build a kind must
 * match the casts in its branch of invoke.
 */
class OrderActionFunctionMerged(
    val kind: Int,
    val orderId: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Function0<Any?> {

    /**
     * Maps the arguments to the primary slots as first = navStore, second = parcelable, third =
     * config.
     */
    constructor(
        navStore: NavStore?,
        parcelable: Parcelable?,
        config: ConfirmConfig?,
        orderId: String?,
        kind: Int
    ) : this(kind, orderId, navStore, parcelable, config)

    /**
     * Any kind outside 1 to 3 takes the else branch, so its slots must hold three flows and a
     * function, or the casts there throw ClassCastException.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Builds the confirmation params for a saved method or a newly entered card
            1 -> {
                val store = first as NavStore
                // A null choice is neither existing nor new card, so it reaches the throw below.
                val choice = second as PaymentChoice?
                val id = orderId as String?
                val params: ConfirmParams
                // A saved method goes through confirmParams, the same as kind 2.
                if (choice is ExistingChoice) {
                    // The config in third may be null and is handed to the store unchanged.
                    params = store.confirmParams(choice.paymentMethod, third as ConfirmConfig?, id)
                } else {
                    // Any choice that is neither existing nor new card throws
                    // NoBranchMatchedException.
                    if (choice !is NewCardChoice) {
                        throw NoBranchMatchedException(0)
                    }
                    // Throws ClassCastException if the store's checkout is not CheckoutArgs.
                    val args = store.checkout as CheckoutArgs
                    // The intent comes from the store's checkout arguments, while the card's code
                    // and details come from the choice.
                    val intent = args.intent
                    val code = choice.cardInput.code()
                    val detailsValue = choice.details.value
                    // The address is read from cardInput twice: once passed directly and once
                    // wrapped in a BillingAddress.
                    val billing = BillingInfo(
                        null,
                        choice.cardInput.address(),
                        BillingAddress(choice.cardInput.address()),
                        3455
                    )
                    val type = MethodType.Card
                    // Only the code, details, type and billing are set here. The other arguments
                    // are null or false, and the last one is a fixed constant.
                    val methodParams = MethodParams(
                        code, null, false, detailsValue, type, null, null, billing, null, null, null,
                        null, null, null, null, null, null, null, 294912
                    )
                    // A new card is always set up for off-session use, with the reference chosen
                    // below.
                    val usage = SetupUsage.OffSession
                    // The order id is sent as the reference only when it is present and
                    // args.omitReference is false.
                    val reference = if (id == null || args.omitReference) null else id
                    val usageOptions = UsageOptions(2, usage, reference)
                    val confirmation = MethodConfirmation(methodParams, usageOptions, false)
                    val extras = RequestExtras()
                    // The options and settings are passed through from the checkout arguments
                    // unchanged.
                    params = ConfirmParams(intent, confirmation, extras, args.options, args.settings)
                }
                params
            }

            // Kind 2 hands the slots straight to the store as method, config and order id; a null
            // method or config is passed on as null.
            2 -> (first as NavStore).confirmParams(
                second as PaymentMethod?,
                third as ConfirmConfig?,
                orderId as String?
            )

            3 -> {
                // With a function in orderId, first is called with null. Otherwise third gets
                // CheckoutEvent.instance only while the state is not active. If neither holds,
                // nothing happens.
                if (orderId as ComposableFunction3? != null) {
                    (first as Function1<Any?, Any?>).invoke(null)
                } else if (!(second as CheckoutState).isActive()) {
                    (third as Function1<Any?, Any?>).invoke(CheckoutEvent.instance)
                }
                // Kind 3 always returns Unit, whichever branch runs.
                Unit
            }

            else -> {
                // The three flows are read once, here, and passed in this order to the function in
                // orderId.
                val remember = (first as ValueFlow<*>).value
                val sideEffect = (second as ValueFlow<*>).value
                val last = (third as ValueFlow<*>).value
                (orderId as ComposableFunction3).invoke(
                    remember,
                    sideEffect,
                    last
                )
            }
        }
    }
}
