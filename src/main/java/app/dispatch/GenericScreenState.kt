/*
 * Record read by ComposeLambda2 branch 0, which uses only screen.
 */
package app.dispatch

import unnamed.K_2

data class GenericScreenState(val screen: K_2, val inModal: Boolean)
