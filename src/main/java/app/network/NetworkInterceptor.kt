/*
 * Logs every HTTP call that passes through the OkHttp chain as its method, URL and response
 * status, once the response has arrived.
 */
package app.network

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each backend call and its status, as the app's other network logs do.
 */
class NetworkInterceptor(@JvmField val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // This runs only after proceed returns, so a call that throws is never logged.
        Log.d("NETWORK", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
