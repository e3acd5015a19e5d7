package app.network

import ec.N_2
import gc.f_2

interface IpInfoApi {
    /**
     * Resolved against the ipinfo.io base URL.
     */
    @f_2("json")
    suspend fun fetchIpInfo(): N_2<IpInfo>
}
