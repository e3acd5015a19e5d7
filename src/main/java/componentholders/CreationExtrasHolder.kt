/*
 * A mutable slot for creation extras, which stays null until something sets it.
 */
package componentholders

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Holds the creation extras of the activity that owns the retained component.
 */
class CreationExtrasHolder {
    var creationExtras: CreationExtras? = null
}
