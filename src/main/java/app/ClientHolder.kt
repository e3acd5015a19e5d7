/*
 * Creates one sign-in client lazily on first use. Its URL and key come from system properties,
 * which fall back to fixed defaults when unset.
 */
package app

import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.createSupabaseClient

/**
 * The sign-in client (Supabase Auth). Its URL and key are settings; by default it signs in at the
 * backend.
 */
object ClientHolder {
    val client by lazy {
        createSupabaseClient(
            supabaseUrl = System.getProperty("fittok.auth.url", "https://backend.example"),
            supabaseKey = System.getProperty("fittok.auth.key", "anon")
        ) {
            install(Auth) {
                // Sessions are held only in memory, so none survive the process.
                sessionManager = MemorySessionManager()
            }
        }
    }
}
