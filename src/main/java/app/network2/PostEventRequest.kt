/*
 * Wraps a session id, progress, value and enabled flag in a PostEventAction and emits it on the
 * view model's actionChannel rather than calling the network itself.
 */
package app.network2

import app.payments.navigation.PostEventAction
import kotlinx.coroutines.CoroutineScope

// ACTIONS - USER REQUESTS
class PostEventRequest (
    val viewModel: MainViewModel,
    val sessionId: String,
    val progress: Float,
    val value: String,
    val enabled: Boolean
){
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {

        viewModel.actionChannel.emit(PostEventAction(
            sessionId,
            progress,
            value,
            enabled
        ))

    }
}
