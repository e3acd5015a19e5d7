// Stand-in for the Stripe SDK's address result (the SDK is not served in the version the app
// calls): the fields the app reads.
package com.stripe.android.paymentsheet.addresselement

import com.stripe.android.paymentsheet.PaymentSheet

data class AddressDetails(
    val name: String? = null,
    val address: PaymentSheet.Address? = null,
    val phoneNumber: String? = null,
    val isCheckboxSelected: Boolean? = null,
)
