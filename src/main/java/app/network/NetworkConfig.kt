package app.network

import Lb.C_2
import Lb.D_2
import O6.p_2
import auth.NetworkAuth
import java.util.ArrayList

object NetworkConfig {
    /**
     * This one instance is passed to AuthInterceptor below, so all token lookups share it.
     */
    @JvmField
    val authService: NetworkAuth = NetworkAuth(15)

    @JvmField
    val apiClient: p_2 = run {
        val okHttpBuilder = C_2()
        // AuthInterceptor is added ahead of NetworkInterceptor(0); keep this order if the list
        // changes.
        okHttpBuilder.c.add(AuthInterceptor(authService))
        okHttpBuilder.c.add(NetworkInterceptor(0))
        // Request timeouts
        okHttpBuilder.r = Mb.c_2.b()
        okHttpBuilder.t = Mb.c_2.b()
        okHttpBuilder.s = Mb.c_2.b()

        val okHttpClient = D_2(okHttpBuilder)

        val retrofitBuilder = Kb.a_2(9)
        retrofitBuilder.e = okHttpClient
        // Converter factories
        (retrofitBuilder.u as ArrayList<Any?>).add(fc.c_2())
        retrofitBuilder.n("https://backend.example")
        retrofitBuilder.p()
    }
}
