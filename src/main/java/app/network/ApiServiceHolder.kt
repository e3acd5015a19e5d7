/*
 * Builds the ApiService proxy from NetworkConfig.apiClient on first access and reuses it after
 * that.
 */
package app.network

object ApiServiceHolder {
    @JvmField
    val apiLazy = lazy {
        NetworkConfig.apiClient.create(ApiService::class.java)
    }

    @JvmStatic
    val apiService: ApiService
        get() = apiLazy.value
}
