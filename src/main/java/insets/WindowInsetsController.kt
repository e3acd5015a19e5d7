package insets

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Holds the creation extras of the activity that owns the retained component.
 */
class WindowInsetsController {
    var creationExtras: CreationExtras? = null
}
