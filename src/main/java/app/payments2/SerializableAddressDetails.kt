package app.payments2

import kotlinx.serialization.Serializable

/**
 * Every field may be null, so partly filled address details can still be serialized.
 */
@Serializable
data class SerializableAddressDetails(
    val name: String?,
    val address: SerializableAddress?,
    val phoneNumber: String?,
    val isCheckboxSelected: Boolean?,
)
