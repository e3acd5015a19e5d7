/*
 * Owns one CreationExtrasHolder, made once for each instance of this view model.
 */
package componentholders

import androidx.lifecycle.ViewModel

/**
 * Survives configuration changes, so its holder keeps the creation extras across activity instances.
 */
class RetainedComponentViewModel : ViewModel() {
    val stateHolder = CreationExtrasHolder()
}
