/*
 * Mirrors Stripe's AddressDetails in a kotlinx-serializable form; of copies the fields out and
 * toAddressDetails rebuilds them, with a null address staying null in both directions.
 */
package app.payments2

import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import kotlinx.serialization.Serializable

@Serializable
data class SerializableAddressDetails(
    val name: String?,
    val address: SerializableAddress?,
    val phoneNumber: String?,
    val isCheckboxSelected: Boolean?,
) {
    fun toAddressDetails() = AddressDetails(
        name, address?.run { PaymentSheet.Address(city, country, line1, line2, postalCode, state) }, phoneNumber, isCheckboxSelected
    )

    companion object {
        fun of(details: AddressDetails) = SerializableAddressDetails(
            details.name,
            details.address?.run { SerializableAddress(city, country, line1, line2, postalCode, state) },
            details.phoneNumber,
            details.isCheckboxSelected,
        )
    }
}
