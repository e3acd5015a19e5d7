/*
 * Runs the view model's fetchUser and then startVisit, in that order.
 */
package app.network2

import kotlinx.coroutines.CoroutineScope

class LoadAllRequest (
    val viewModel: MainViewModel
){
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        viewModel.fetchUser()
        viewModel.startVisit()
    }
}
