/*
 * Signs in, then has the view model fetch IP info, start a visit and fetch the user, in that
 * order.
 */
package app.network2

import app.network.NetworkConfig

class SetupFlowCoroutine (
    private val viewModel: MainViewModel
) {

    suspend operator fun invoke() {
        NetworkConfig.authService.signIn()
        viewModel.fetchIpInfo(true)
        viewModel.startVisit()
        viewModel.fetchUser()
    }
}
