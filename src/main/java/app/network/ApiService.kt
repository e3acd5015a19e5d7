package app.network

import Lb.I_2
import gc.a_2
import gc.f_2
import gc.n_2
import gc.o_2
import gc.s_2
import gc.t_2

/**
 * Paths have no leading slash, so each resolves against the client's base URL. Every call returns
 * the body as a String, and callers do the parsing.
 */
interface ApiService {
    @f_2("v0/payments/customer")
    suspend fun getCustomer(): String

    @f_2("v0/user")
    suspend fun getUser(): String

    @f_2("v0/splash")
    suspend fun getSplash(@t_2("ad_id") adId: String): String

    @f_2("v0/payments/fx-quote")
    suspend fun getFxQuote(@t_2("to_country") toCountry: String): String

    @n_2("v0/payments/payment_intent")
    suspend fun createPaymentIntent(@a_2 body: I_2): String

    @o_2("v0/payments/capture")
    suspend fun capturePayment(@a_2 body: I_2): String

    @o_2("v0/payments/create")
    suspend fun createPayment(@a_2 body: I_2): String

    @o_2("v0/visit")
    suspend fun createVisit(@a_2 body: I_2): String

    @n_2("v0/visit/{visit_id}")
    suspend fun updateVisit(@s_2("visit_id", encoded = true) visitId: String, @a_2 body: I_2): String

    @o_2("v0/session")
        suspend fun createSession(@a_2 body: I_2): String

    @n_2("v0/session/{session_id}")
        suspend fun updateSession(@s_2("session_id", encoded = true) sessionId: String, @a_2 body: I_2): String

    /**
     * Both the session id and the action type must be supplied; neither has a default.
     */
    @f_2("v0/session/{session_id}/result")
    suspend fun getSessionResult(
        @s_2("session_id", encoded = true) sessionId: String,
        @t_2("action_type") actionType: String,
    ): String

    @o_2("v0/event")
    suspend fun postEvent(@a_2 body: I_2): String

    @o_2("v0/action/swipe-init")
    suspend fun initSwipe(@a_2 body: I_2): String

    @o_2("v0/action/fixed/swipe")
    suspend fun swipeFixedAction(@a_2 body: I_2): String
}
