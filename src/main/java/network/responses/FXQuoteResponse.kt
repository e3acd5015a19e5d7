/*
 * An FX quote: a currency code and its rate as a Float, both required.
 */
package network.responses

import kotlinx.serialization.Serializable

@Serializable
data class FXQuoteResponse(val currencyCode: String, val rate: Float)
