package app.network

import Lb.K_2
import Lb.t_2
import Lb.x_2
import auth.NetworkAuth
import jb.E_2
import kotlin.coroutines.EmptyCoroutineContext

/**
 * AuthInterceptor adds a Bearer Authorization header to outgoing requests when a token is available.
 */
class AuthInterceptor(@JvmField val authService: NetworkAuth) : x_2 {
    /**
     * Any exception while fetching the token is swallowed, so the request still goes out without
     * an Authorization header.
     */
    override fun a(chain: Qb.e_2): K_2 {
        val requestBuilder = chain.e.b()

        try {
            val idToken = E_2.z(EmptyCoroutineContext) {
                authService.getFirebaseIdToken()
            }
            // A null token also leaves the request unauthenticated.
            if (idToken != null) {
                (requestBuilder.i as t_2).a("Authorization", "Bearer $idToken")
            }
        } catch (e: Exception) {
            // Proceed without auth header
        }

        return chain.b(requestBuilder.o())
    }
}
