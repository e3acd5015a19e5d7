/*
 * Declares the backend endpoints as Retrofit suspend calls. Each call returns the raw response
 * body as a String, which works because NetworkConfig registers the scalars converter, so callers
 * parse the JSON themselves. Request bodies arrive as ready-built RequestBody objects, so callers
 * also do their own encoding. Instances come from ApiServiceHolder, so every call passes the auth
 * and network interceptors.
 */
package app.network

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    @GET("v0/payments/customer")
    suspend fun getCustomer(): String

    @GET("v0/user")
    suspend fun getUser(): String

    @GET("v0/splash")
    suspend fun getSplash(@Query("ad_id") adId: String): String

    @GET("v0/payments/fx-quote")
    suspend fun getFxQuote(@Query("to_country") toCountry: String): String

    @PATCH("v0/payments/payment_intent")
    suspend fun createPaymentIntent(@Body body: RequestBody): String

    @POST("v0/payments/capture")
    suspend fun capturePayment(@Body body: RequestBody): String

    @POST("v0/payments/create")
    suspend fun createPayment(@Body body: RequestBody): String

    @POST("v0/visit")
    suspend fun createVisit(@Body body: RequestBody): String

    /**
     * Because of encoded = true, visitId goes into the path as given and is not escaped, so
     * callers must pass an id that is already URL-safe; the same holds for the session ids below.
     */
    @PATCH("v0/visit/{visit_id}")
    suspend fun updateVisit(@Path("visit_id", encoded = true) visitId: String, @Body body: RequestBody): String

    @POST("v0/session")
        suspend fun createSession(@Body body: RequestBody): String

    @PATCH("v0/session/{session_id}")
        suspend fun updateSession(@Path("session_id", encoded = true) sessionId: String, @Body body: RequestBody): String

    @GET("v0/session/{session_id}/result")
    suspend fun getSessionResult(
        @Path("session_id", encoded = true) sessionId: String,
        @Query("action_type") actionType: String,
    ): String

    @POST("v0/event")
    suspend fun postEvent(@Body body: RequestBody): String

    @POST("v0/action/swipe-init")
    suspend fun initSwipe(@Body body: RequestBody): String

    @POST("v0/action/fixed/swipe")
    suspend fun swipeFixedAction(@Body body: RequestBody): String
}
