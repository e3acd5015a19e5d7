/*
 * A factory that answers every create call with a new RetainedComponentViewModel, ignoring
 * modelClass, extras, kind and activity.
 */
package factories

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import componentholders.RetainedComponentViewModel

/**
 * Builds the activity's retained component view model.
 */
class ActivityViewModelFactory(@JvmField val kind: Int, @JvmField val activity: ComponentActivity) :
    ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so the result matches T only when callers ask for
     * RetainedComponentViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        RetainedComponentViewModel() as T
}
