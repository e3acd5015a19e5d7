/*
 * Fetches IP details wrapped in Response, so callers can check the HTTP status first.
 */
package app.network

import retrofit2.Response
import retrofit2.http.GET

interface IpInfoApi {
    @GET("json")
    suspend fun fetchIpInfo(): Response<IpInfo>
}
