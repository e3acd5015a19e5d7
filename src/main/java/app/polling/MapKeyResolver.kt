/*
 * Emits the value stored under a key, skipping absent keys.
 */
package app.polling

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T: Any, Key> FlowCollector<T>.mapKeyResolver(
    map: Map<Key, T>,
    key: Key) {
    // A missing key returns early, so nothing is emitted.
    emit(
        map[key] ?: return
    )
}
