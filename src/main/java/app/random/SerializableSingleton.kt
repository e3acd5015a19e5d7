package app.random

import java.io.Serializable

/**
 * One instance per class loader, constructed with argument 0 and writable through Java
 * serialization.
 */
object SerializableSingleton : BaseRandom(0), Serializable {
    // Reading it back yields this same instance.
    private fun readResolve(): Any = SerializableSingleton
}
