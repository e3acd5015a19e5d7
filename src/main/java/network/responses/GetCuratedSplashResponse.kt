/*
 * Splash content: a list of image strings and a description. The companion array holds one
 * serializer slot per element index: the list serializer for images and null for description.
 */
package network.responses

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class GetCuratedSplashResponse(
    val images: List<String>,
    val description: String
) {
    companion object {
        public val childSerializers: Array<KSerializer<out Any?>?> =
            arrayOf(ListSerializer(String.serializer()), null)
    }
}
