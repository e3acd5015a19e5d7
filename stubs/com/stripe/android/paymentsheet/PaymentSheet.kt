// Stand-in for the Stripe SDK's PaymentSheet types (the SDK is not served in the version the app
// calls): only what the app uses.
package com.stripe.android.paymentsheet

class PaymentSheet {
    data class Address(
        val city: String? = null,
        val country: String? = null,
        val line1: String? = null,
        val line2: String? = null,
        val postalCode: String? = null,
        val state: String? = null,
    )
}
