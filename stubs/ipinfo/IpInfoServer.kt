// Stand-in for ipinfo.io (the app's IpInfoApi, GET json): geolocates the caller's address from a
// small table on this machine; loopback is a London address.
package ipinfo

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.InetSocketAddress

class IpInfoServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    private class Place(val city: String, val region: String, val country: String, val loc: String,
                        val org: String, val postal: String, val timezone: String)

    /**
     * Loopback resolves to a city here; ipinfo.io reports loopback and private addresses as bogon.
     */
    private val places = mapOf(
        "127.0.0.1" to Place("London", "England", "GB", "51.5085,-0.1257", "AS0 Loopback", "EC1A", "Europe/London"),
        "0:0:0:0:0:0:0:1" to Place("London", "England", "GB", "51.5085,-0.1257", "AS0 Loopback", "EC1A", "Europe/London"),
        "192.0.2.10" to Place("Berlin", "Berlin", "DE", "52.5244,13.4105", "AS3320 Example", "10115", "Europe/Berlin"),
        "198.51.100.7" to Place("Toronto", "Ontario", "CA", "43.7001,-79.4163", "AS577 Example", "M5H", "America/Toronto"),
    )

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): IpInfoServer {
        server.createContext("/json") { exchange ->
            val ip = exchange.remoteAddress.address.hostAddress
            val place = places[ip]
            // Addresses outside the table get a 404 here, though ipinfo.io answers any public
            // address.
            val (status, body) = if (place == null) 404 to "{\"error\":\"unknown address $ip\"}" else 200 to buildJsonObject {
                put("ip", ip); put("city", place.city); put("region", place.region); put("country", place.country)
                put("loc", place.loc); put("org", place.org); put("postal", place.postal); put("timezone", place.timezone)
                put("readme", "https://ipinfo.io/missingauth")
            }.toString()
            val bytes = body.encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)
}
