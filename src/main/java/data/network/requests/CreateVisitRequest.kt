/*
 * Request body holding optional IP information under the key ip_info.
 */
package data.network.requests

import app.network.IpInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.EncodeDefault

@kotlinx.serialization.Serializable
data class CreateVisitRequest(@EncodeDefault @SerialName("ip_info") var ipInfo: IpInfo? = null)
