/*
 * Property reference that reads payload from a ViewState, with one shared instance kept in the
 * companion.
 */
package app.dordevik.presentation

import kotlin.jvm.internal.PropertyReference1Impl

class PayloadProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Fails if the receiver is not a ViewState.
     */
    override fun get(receiver: Any?): Any? = (receiver as ViewState).payload

    companion object {
        @JvmField
        val instance = PayloadProperty(
            ViewState::class.java,
            "payload",
            "getPayload()Lcom/stripe/android/dordevik/presentation/Async;",
            0
        )
    }
}
