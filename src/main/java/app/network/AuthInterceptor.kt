package app.network

import auth.NetworkAuth
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import kotlin.coroutines.EmptyCoroutineContext

/**
 * AuthInterceptor adds a Bearer Authorization header to outgoing requests when a token is available.
 */
class AuthInterceptor(@JvmField val authService: NetworkAuth) : Interceptor {
    /**
     * Any exception while fetching the token is swallowed, so the request still goes out without
     * an Authorization header.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        try {
            val idToken = runBlocking(EmptyCoroutineContext) {
                authService.getFirebaseIdToken()
            }
            // A null token also leaves the request unauthenticated.
            if (idToken != null) {
                requestBuilder.addHeader("Authorization", "Bearer $idToken")
            }
        } catch (e: Exception) {
            // Proceed without auth header
        }

        return chain.proceed(requestBuilder.build())
    }
}
