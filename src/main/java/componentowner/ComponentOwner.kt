/*
 * The contract through which the holders and EntryPointAccess reach a component, typed as Any.
 */
package componentowner

/**
 * Owns a component and hands it out: the application holds the app-wide one, the activity its own.
 */
interface ComponentOwner {
    fun generatedComponent(): Any
}
