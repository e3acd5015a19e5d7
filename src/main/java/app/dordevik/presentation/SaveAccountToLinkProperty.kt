/*
 * Property reference that reads saveAccountToLink from a ViewState, with one shared instance kept
 * in the companion.
 */
package app.dordevik.presentation

import kotlin.jvm.internal.PropertyReference1Impl

class SaveAccountToLinkProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Fails if the receiver is not a ViewState.
     */
    override fun get(receiver: Any?): Any? = (receiver as ViewState).saveAccountToLink

    companion object {
        @JvmField
        val instance = SaveAccountToLinkProperty(
            ViewState::class.java,
            "saveAccountToLink",
            "getSaveAccountToLink()Lcom/stripe/android/dordevik/presentation/Async;",
            0
        )
    }
}
