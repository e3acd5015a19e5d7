/*
 * Gives a class's qualified name, which is null for local or anonymous classes.
 */
package classnames

import kotlin.reflect.KClass

object ClassNames {
    fun canonicalName(kClass: KClass<*>): String? = kClass.qualifiedName
}
