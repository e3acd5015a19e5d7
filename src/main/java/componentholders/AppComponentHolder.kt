/*
 * Asks the supplier for the application component on the first generatedComponent call and returns
 * that same instance on every later call.
 */
package componentholders

import componentowner.ComponentOwner
import componentsupply.AppComponentSupplier

/**
 * Creates the application's component once, on first use, and keeps it.
 */
class AppComponentHolder(private val supplier: AppComponentSupplier) : ComponentOwner {
    private val component by lazy { supplier.get() }

    override fun generatedComponent(): Any = component
}
