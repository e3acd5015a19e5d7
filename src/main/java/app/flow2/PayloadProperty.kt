/*
 * Property reference that reads payload from a PayloadHolder. PAYLOAD is the shared instance, and
 * get throws ClassCastException for any other receiver.
 */
package app.flow2

import kotlin.jvm.internal.PropertyReference1Impl

class PayloadProperty(
    c: Class<*>,
    s: String,
    s2: String,
    i: Int
) : PropertyReference1Impl(c, s, s2, i) {
    override fun get(receiver: Any?): Any? = (receiver as PayloadHolder).payload

    companion object {
        @JvmField
        val PAYLOAD = PayloadProperty(PayloadHolder::class.java, "payload", "getPayload()Lcom/stripe/android/dordevik/presentation/Async;", 0)
    }
}
