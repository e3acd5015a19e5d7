package auth

import android.util.Log
import app.ClientHolder
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.CancellationException

class NetworkAuth(@JvmField val kind: Int) {
    suspend fun signIn() {
        Log.d("NETWORK", "Signing in")
        // A cancellation is passed on; every other Exception is caught and only logged, so the
        // caller cannot tell whether sign-in failed.
        try {
            ClientHolder.client.auth.awaitInitialization()

            val status = ClientHolder.client.auth.sessionStatus.value
            val session = if (status is SessionStatus.Authenticated) status.session else null
            // An anonymous user is created only when there is no authenticated session or the
            // session has no user.
            if (session?.user == null) {
                Log.d("NETWORK", "Current user not found, creating anonymous user...")
                ClientHolder.client.auth.signInAnonymously()
            }
            Log.d("NETWORK", "Successfully signed in!")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d("NETWORK", "ERROR IN SIGNING IN: ${e}")
        }
    }

    /**
     * The signed-in session's access token, which AuthInterceptor sends as the bearer token; null
     * before sign-in.
     */
    suspend fun getFirebaseIdToken(): String? = ClientHolder.client.auth.currentAccessTokenOrNull()
}
