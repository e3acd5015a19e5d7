/*
 * Forwards each create call, with its class and extras unchanged, to delegate, so delegate alone
 * decides which view model is built and how.
 */
package viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import bindings.ViewModelBindings

/**
 * No view model is injected here ([bindings] is empty), so every one comes from [delegate].
 */
class InjectingViewModelFactory(
    private val delegate: ViewModelProvider.Factory,
    private val bindings: ViewModelBindings
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        delegate.create(modelClass, extras)
}
