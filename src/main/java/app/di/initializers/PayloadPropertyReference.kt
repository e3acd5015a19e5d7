/*
 * Exposes PayloadState's payload property as a reflective KProperty1 reference, held in a
 * singleton object.
 */
package app.di.initializers

import kotlin.reflect.KProperty1

object PayloadPropertyReference {
    val payloadProperty: KProperty1<PayloadState, *> = PayloadState::payload
}
