/*
 * Delegates to the view model's fetchIpInfo, passing false as its only argument.
 */
package app.network2

import kotlinx.coroutines.CoroutineScope

class RefreshRequest (
    val viewModel: MainViewModel
){
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        viewModel.fetchIpInfo(false)
    }
}
