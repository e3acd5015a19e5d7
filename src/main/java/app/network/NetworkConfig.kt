/*
 * Holds the shared NetworkAuth and the backend Retrofit client, both created when the object is
 * first touched. Requests run through AuthInterceptor and then NetworkInterceptor, in the order
 * they are added, and bodies come back as Strings.
 */
package app.network

import auth.NetworkAuth
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

object NetworkConfig {
    @JvmField
    val authService: NetworkAuth = NetworkAuth(15)

    @JvmField
    val apiClient: Retrofit = run {
        val okHttpBuilder = OkHttpClient.Builder()
        // authService must exist before this runs; Kotlin initializes object properties in
        // declaration order, so it is declared above apiClient.
        okHttpBuilder.interceptors().add(AuthInterceptor(authService))
        okHttpBuilder.interceptors().add(NetworkInterceptor(0))
        // Request timeouts
        okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS)
        okHttpBuilder.writeTimeout(30, TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(30, TimeUnit.SECONDS)

        val okHttpClient = okHttpBuilder.build()

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(okHttpClient)
        // Converter factories
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
        retrofitBuilder.baseUrl(System.getProperty("fittok.backend.url", "https://backend.example"))
        retrofitBuilder.build()
    }
}
