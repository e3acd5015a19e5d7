/*
 * Suspend function object that, when run in a coroutine scope, connects the owner's completed-code
 * flow to the handler's onOTPEntered callback. The scope argument is not used.
 */
package app.flow2

import kotlinx.coroutines.CoroutineScope

import mb.U_2
import mb.j

class OtpEntryCollector(
    private val owner: OtpPayload,
    private val handler: OtpViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Passes each completed code to the handler
        U_2.e(j(3, owner.otpElement.completedOtpFlow() as x9.b_2), handler::onOTPEntered)
    }
}
