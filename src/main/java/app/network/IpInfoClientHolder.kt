/*
 * Builds one Retrofit client for the IP lookup service when the object is first touched, and
 * decodes its JSON bodies into types such as IpInfo.
 */
package app.network

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

object IpInfoClientHolder {
    @JvmField
    val ipInfoClient: Retrofit = run {
        val okHttpBuilder = OkHttpClient.Builder()
        val okHttpClient = okHttpBuilder.build()

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(okHttpClient)
        val json: Json = Json.Default
        val contentType = "application/json".toMediaType()
        // JSON converter factory
        retrofitBuilder.addConverterFactory(json.asConverterFactory(contentType))
        // The system property is read only once, so it must be set before this object is first
        // used.
        retrofitBuilder.baseUrl(System.getProperty("fittok.ipinfo.url", "https://ipinfo.io/"))
        retrofitBuilder.build()
    }
}
