/*
 * Holds three constructor shapes in one class. Each constructor stores its arguments in first,
 * second and third and records a kind, and create() switches on that kind to cast the slots back
 * and build the matching view model. Kind 1 fills a builder and reads values from its component.
 * Kind 2 pulls its dependencies from the link component's inner component. Kind 3 builds a request
 * executor and a request factory from the application and args. If a slot does not hold the type
 * its kind expects, the cast throws ClassCastException.
 */
package app.network2

import android.app.Application
import com.google.android.gms.internal.measurement.C1_2
import kotlinx.coroutines.Dispatchers

/**
 * The payment SDK's view-model factories that R8 merged into ViewModelFactory (kinds 1 to 3); not
 * built (README).
 */
class ViewModelFactoryMerged {
    /**
     * Kind 3 is also create's else branch, so any kind other than 1 or 2 reads the slots as this
     * constructor's types.
     */
    constructor(application: Application, logger: R5.b_2, args: G5.b_2) {
        kind = 3
        first = application
        second = logger
        third = args
    }

    constructor(
        autoCompleteViewModelSubcomponentBuilderProvider: H9.h_2,
        args: s8.C_2,
        applicationSupplier: () -> Application
    ) {
        // In kind 1, first holds the provider that yields the builder, second holds the args, and
        // third holds a function that supplies the application.
        kind = 1
        first = autoCompleteViewModelSubcomponentBuilderProvider
        second = args
        third = applicationSupplier
    }

    constructor(signupMode: y7.G_2, config: y7.L_2?, linkComponent: c8.g) {
        kind = 2
        first = signupMode
        second = config
        third = linkComponent
    }


    /**
     * The result is cast to T without a check, so a caller asking for the wrong type fails only
     * where the value is later used.
     */
    fun <T> create(): T {
        return when (kind) {
            1 -> {
                // Fills the subcomponent builder and builds the view model from its dependencies.
                val builder = (first as H9.h_2).get() as y8.b_2
                // The application is supplied when create runs, not when the factory is
                // constructed.
                val application = (third as () -> Application).invoke()
                // The builder fields are set before component values are read from it.
                builder.b = application
                builder.c = second as s8.C_2
                C1_2.L(builder.c, s8.C_2::class.java)
                val component = builder.a
                s8.G_2(
                    component.a as s8.h_2,
                    (component.d as H9.h_2).get() as s8.j,
                    (component.n as H9.h_2).get() as g9.e_2,
                    builder.c,
                    (component.l as H9.h_2).get() as t8.d_2,
                    builder.b
                ) as T
            }
            2 -> {
                val linkComponent = third as c8.g
                val component = (linkComponent.j.a as s7.c_2).a
                val c7 = (component.d as H9.h_2).get() as l7.C_2
                val v7 = (component.e as H9.h_2).get() as m7.v_2
                val c7Second = (component.i as H9.h_2).get() as n7.c_2
                val logger = (component.u as H9.h_2).get() as R5.b_2
                // config may be null and is passed through as is.
                val config = second as y7.L_2?
                val signupMode = first as y7.G_2
                y7.m_2(config, signupMode, c7, v7, c7Second, logger) as T
            }
            else -> {
                // The executor is built with the logger from second and Dispatchers.IO.
                val requestExecutor = Z5.r_2(second as R5.b_2, Dispatchers.IO)
                val args = third as G5.b_2
                val productUsage = setOf("PaymentAuthWebViewActivity")
                val application = first as Application
                val requestFactory = O7.b_2(application, args.C, productUsage)
                z9.a0_2(args, requestExecutor, requestFactory) as T
            }
        }
    }
}
