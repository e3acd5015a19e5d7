/*
 * Casts an owner to ComponentOwner and its component to the requested entry-point class; either
 * cast throws on a mismatch.
 */
package entrypoints

import componentowner.ComponentOwner

object EntryPointAccess {
    /**
     * The owner's component, as the entry point type; a component that is not one throws.
     */
    fun <T> get(owner: Any, entryPoint: Class<T>): T =
        entryPoint.cast((owner as ComponentOwner).generatedComponent())
}
