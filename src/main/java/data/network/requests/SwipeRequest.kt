/*
 * Serializable swipe batch holding two lists, image ids and swipe flags, plus a session id.
 */
package data.network.requests

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable()
data class SwipeRequest(
    var imageIds: List<String>,
    var positiveSwipes: List<Boolean>,
    var sessionId: String
) {
    /**
     * Serializers in property order; the null slot lines up with sessionId.
     */
    companion object {
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            ListSerializer(String.serializer()),
            ListSerializer(Boolean.serializer()),
            null
        )
    }
}
