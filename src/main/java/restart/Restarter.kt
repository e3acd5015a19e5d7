/*
 * Saves state in one of two modes chosen by constructor: kind 1 registers itself and saves its
 * collected class names, while kind 0 wraps an owner and saves an empty bundle.
 */
package restart

import android.os.Bundle
import core.bundleOf
import state.StateProvider
import writer.putStringList

class Restarter : StateProvider {
    // Owner wrapped by kind 0, set of class names collected by kind 1
    val source: Any

    // 0: provider for an owner, 1: provider registered under the restarter key
    val kind: Int

    public constructor(registry: StateRegistry) {
        this.kind = 1
        this.source = LinkedHashSet<String>()
        // Registration comes after both fields are set, so the registry never sees a half-built
        // provider.
        registry.registerProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        when (this.kind) {
            0 -> {
                val bundle = Bundle()
                (this.source as RegistryOwner).requireHost()
                return bundle
            }
            else -> {
                val bundle = bundleOf()
                @Suppress("UNCHECKED_CAST")
                bundle.putStringList(CLASSES_KEY, (this.source as LinkedHashSet<String>).toList())
                return bundle
            }
        }
    }

    public constructor(owner: RegistryOwner) {
        this.kind = 0
        this.source = owner
    }

    companion object {
        private const val CLASSES_KEY = "classes_to_restore"
    }
}
