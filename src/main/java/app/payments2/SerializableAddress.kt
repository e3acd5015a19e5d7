package app.payments2

import kotlinx.serialization.Serializable

/**
 * The address part of SerializableAddressDetails; every field may be null.
 */
@Serializable
data class SerializableAddress(
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val state: String?,
)
