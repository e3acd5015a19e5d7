package app.network

import Lb.C_2
import Lb.D_2
import Lb.y_2
import O6.p_2
import java.util.ArrayList

object IpInfoClientHolder {
    @JvmField
    val ipInfoClient: p_2 = run {
        // No interceptors are added here, so requests to ipinfo.io never carry the Authorization
        // header from AuthInterceptor.
        val okHttpBuilder = C_2()
        val okHttpClient = D_2(okHttpBuilder)

        val retrofitBuilder = Kb.a_2(9)
        retrofitBuilder.e = okHttpClient
        val json: Ib.c_2 = Ib.d_2.d
        val contentType = y_2.a("application/json")
        // JSON converter factory
        (retrofitBuilder.u as ArrayList<Any?>).add(J4.a_2(contentType, F4.c_2(json)))
        retrofitBuilder.n("https://ipinfo.io/")
        retrofitBuilder.p()
    }
}
