// Stand-in for the app's backend (https://backend.example, paths v0/*) and the anonymous sign-up
// endpoint of its sign-in service: a small working server on this machine. It keeps users,
// visits, sessions, events and orders in memory, serves swipe items and their images (plain
// one-colour PNGs) from catalogue.json, answers each swipe batch with the deck grown by the next
// items ranked by the liked ones (or progress 1 after the last round), computes match results from the liked
// items (their ids), fx quotes from a rate table, and payment intents with ids it makes. Every v0 call needs
// a bearer token it issued; GET /fail?path=P makes the next request to P fail (for the tests). Started by
// the tests and the start command; alone: ./backend.sh
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

class BackendServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val catalogue = Json.parseToJsonElement(
        BackendServer::class.java.getResource("/backend/catalogue.json")!!.readText()
    ).jsonObject
    private val items = catalogue["items"]!!.jsonArray.map { it.jsonObject }
    private val ads = catalogue["ads"]!!.jsonObject
    private val counter = AtomicInteger()

    /** Every request, as "METHOD path body -> status". */
    val log = CopyOnWriteArrayList<String>()
    private val users = HashMap<String, JsonObject>()        // token -> user row
    private val customers = HashMap<String, String>()        // user id -> customer id
    private val visits = HashMap<String, MutableList<JsonElement>>()
    private val sessions = HashMap<String, Session>()
    private val intents = HashMap<String, MutableMap<String, JsonElement>>() // intent id -> fields
    @Volatile private var failing: String? = null                // a path whose next request answers 500
    val events = CopyOnWriteArrayList<JsonObject>()

    private class Session(val adId: String?, val country: String) {
        var prompt = ""
        var gender = "Womens"
        var round = 0
        val shown = LinkedHashSet<String>()
        val liked = ArrayList<String>()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): BackendServer {
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val (status, type, bytes) = try {
                route(exchange, body)
            } catch (e: Exception) {
                Triple(400, "text/plain", (e.message ?: e.toString()).encodeToByteArray())
            }
            if (exchange.requestURI.path != "/log") log.add("${exchange.requestMethod} ${exchange.requestURI} ${body.take(400)} -> $status")
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun json(status: Int, element: JsonElement) =
        Triple(status, "application/json", element.toString().encodeToByteArray())

    private fun route(exchange: HttpExchange, body: String): Triple<Int, String, ByteArray> {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.trimEnd('/')
        val query = exchange.requestURI.query.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        if (path.startsWith("/images/")) return Triple(200, "image/png", image(path.removePrefix("/images/").removeSuffix(".png")))
        if (path == "/log") return json(200, JsonArray(log.map { JsonPrimitive(it) }))
        if (path == "/fail") return json(200, JsonPrimitive(query["path"].also { failing = it }))
        if (path == failing) return json(500, JsonPrimitive("failed as a test asked")).also { failing = null }
        if (path == "/auth/v1/signup" && method == "POST") return json(200, signUp())
        if (!path.startsWith("/v0/")) return json(404, JsonPrimitive("not found"))
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        // A token stays valid for as long as this server runs, and the expires_in of 3600 that
        // signUp reports is never enforced. A bearer token service that reports a lifetime rejects
        // the token once it has passed.
        val user = synchronized(this) { users[token] } ?: return json(401, JsonPrimitive("not signed in"))
        val request = if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body).jsonObject
        val parts = path.removePrefix("/v0/").split('/')
        return synchronized(this) {
            when {
                method == "GET" && path == "/v0/user" -> json(200, user)
                method == "GET" && path == "/v0/splash" -> json(200, splash(query["ad_id"]))
                method == "GET" && path == "/v0/payments/fx-quote" -> fxQuote(query["to_country"])
                method == "GET" && path == "/v0/payments/customer" -> json(200, customer(user))
                method == "POST" && path == "/v0/payments/create" -> createIntent(request)
                method == "PATCH" && path == "/v0/payments/payment_intent" -> updateIntent(request)
                method == "POST" && path == "/v0/payments/capture" -> capture(request)
                method == "POST" && path == "/v0/visit" -> json(200, JsonPrimitive(newVisit(request)))
                method == "PATCH" && parts[0] == "visit" && parts.size == 2 -> {
                    val visit = visits[parts[1]] ?: return@synchronized json(404, JsonPrimitive("no visit"))
                    visit.add(request)
                    json(200, JsonPrimitive(parts[1]))
                }
                method == "POST" && path == "/v0/session" -> json(200, JsonPrimitive(newSession(request)))
                method == "PATCH" && parts[0] == "session" && parts.size == 2 -> sessionInfo(parts[1], request)
                method == "GET" && parts[0] == "session" && parts.size == 3 && parts[2] == "result" -> results(parts[1])
                method == "POST" && path == "/v0/event" -> {
                    events.add(request)
                    json(200, JsonPrimitive("ok"))
                }
                method == "POST" && path == "/v0/action/swipe-init" -> swipeInit(request)
                method == "POST" && path == "/v0/action/fixed/swipe" -> swipe(request)
                else -> json(404, JsonPrimitive("not found"))
            }
        }
    }

    private fun nextId(prefix: String) = "${prefix}_${counter.incrementAndGet()}"

    private fun signUp(): JsonObject = synchronized(this) {
        val id = UUID.randomUUID().toString()
        val token = UUID.randomUUID().toString()
        val now = Instant.now().toString()
        users[token] = buildJsonObject {
            put("auth_id", id); put("role", "user"); put("is_testing", false); put("preference_vector", JsonNull)
            put("created_at", now); put("updated_at", now); put("email", JsonNull); put("phone", JsonNull)
            put("first_name", JsonNull); put("last_name", JsonNull); put("ip_info", ""); put("origin_ad_id", JsonNull)
            put("id", id)
        }
        buildJsonObject {
            put("access_token", token); put("refresh_token", UUID.randomUUID().toString())
            put("expires_in", 3600); put("token_type", "bearer")
            putJsonObject("user") { put("id", id); put("aud", "authenticated"); put("role", "authenticated"); put("created_at", now) }
        }
    }

    private fun String.field(obj: JsonObject) = obj[this]?.takeIf { it !is JsonNull }?.jsonPrimitive?.content

    /** A catalogue item as the app's SwipeItem. */
    private fun swipeItem(item: JsonObject) = buildJsonObject {
        val id = "id".field(item)!!
        put("id", id); put("created_at", "2026-01-01T00:00:00Z"); put("updated_at", "2026-01-01T00:00:00Z")
        put("image_url", "$url/images/$id.png"); put("description", "name".field(item)); put("category", "category".field(item))
        put("gender", "gender".field(item)); put("product_name", "name".field(item))
        // Partner items are sold in the app (the item sheet offers checkout for the partner's links).
        val shop = if (item["partner"]?.jsonPrimitive?.booleanOrNull == true) "shein.example" else "shop.example"
        put("product_url", "https://$shop/products/$id"); put("ai_name", "name".field(item))
        put("sub_categories", item["tags"]!!); put("tags", item["tags"]!!)
        put("price", item["price"]!!.jsonPrimitive.doubleOrNull); put("currency", "USD"); put("video", JsonNull); put("versioning", 0)
    }

    private fun item(id: String) = items.first { "id".field(it) == id }

    private fun image(id: String): ByteArray {
        val color = Color.decode("color".field(item(id)))
        val image = BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { this.color = color; fillRect(0, 0, 60, 80); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun splash(adId: String?): JsonObject {
        val ad = ads[adId]?.jsonObject ?: ads.values.first().jsonObject
        val chosen = items.filter { "category".field(it) == "category".field(ad) }.take(4)
        return buildJsonObject {
            putJsonArray("images") { chosen.forEach { add(JsonPrimitive("$url/images/${"id".field(it)}.png")) } }
            put("description", "description".field(ad))
        }
    }

    private val rates = mapOf(
        "US" to ("USD" to 1.0f), "GB" to ("GBP" to 0.79f), "DE" to ("EUR" to 0.92f), "FR" to ("EUR" to 0.92f),
        "CA" to ("CAD" to 1.37f), "JP" to ("JPY" to 151.2f), "AU" to ("AUD" to 1.52f),
    )

    private fun fxQuote(country: String?): Triple<Int, String, ByteArray> {
        val (currency, rate) = rates[country] ?: return json(404, JsonPrimitive("no quote for $country"))
        return json(200, buildJsonObject { put("currencyCode", currency); put("rate", rate) })
    }

    private fun customer(user: JsonObject) = buildJsonObject {
        put("customer_id", customers.getOrPut("id".field(user)!!) { nextId("cus") })
        put("ephemeral_key", "ek_" + UUID.randomUUID().toString().replace("-", ""))
    }

    private fun createIntent(request: JsonObject): Triple<Int, String, ByteArray> {
        val product = items.firstOrNull { "id".field(it) == "product_id".field(request) }
            ?: return json(404, JsonPrimitive("no product"))
        val id = nextId("pi")
        val order = nextId("ord")
        val price = product["price"]!!.jsonPrimitive.doubleOrNull!!
        intents[id] = mutableMapOf("order_id" to JsonPrimitive(order), "product_id" to product["id"]!!, "status" to JsonPrimitive("created"))
        val approval = if ("payment_type".field(request) == "paypal") "$url/paypal/approve?token=$order" else null
        return json(200, buildJsonObject {
            put("client_secret", "${id}_secret_${UUID.randomUUID().toString().take(8)}")
            put("formatted_price", "$" + "%.2f".format(price))
            put("order_id", order); put("approval_url", approval)
        })
    }

    private fun updateIntent(request: JsonObject): Triple<Int, String, ByteArray> {
        val intent = intents["payment_intent_id".field(request)] ?: return json(404, JsonPrimitive("no payment intent"))
        intent.putAll(request)
        return json(200, buildJsonObject { put("order_id", intent["order_id"]!!) })
    }

    private fun capture(request: JsonObject): Triple<Int, String, ByteArray> {
        val order = "order_id".field(request)
        val intent = intents.values.firstOrNull { it["order_id"]?.jsonPrimitive?.content == order }
            ?: return json(404, JsonPrimitive("no order"))
        intent["status"] = JsonPrimitive("COMPLETED")
        return json(200, buildJsonObject { put("order_id", order); put("payer_id", "payer_id".field(request)); put("status", "COMPLETED") })
    }

    private fun newVisit(request: JsonObject): String = nextId("visit").also { visits[it] = mutableListOf(request) }

    private fun newSession(request: JsonObject): String {
        val country = request["ip_info"]?.jsonObject?.let { "country".field(it) } ?: "US"
        return nextId("session").also { sessions[it] = Session("ad_id".field(request), country) }
    }

    private fun sessionInfo(id: String, request: JsonObject): Triple<Int, String, ByteArray> {
        val session = sessions[id] ?: return json(404, JsonPrimitive("no session"))
        session.prompt = "user_prompt".field(request).orEmpty()
        session.gender = ads[session.adId]?.jsonObject?.let { "gender".field(it) } ?: "Womens"
        return json(200, buildJsonObject {
            put("ad_id", session.adId); put("gender", session.gender); put("language", "en-US")
            put("locale", "en-${session.country}")
        })
    }

    /** Items of the session's gender, best first: words of the prompt and tags of liked items score. */
    private fun ranked(session: Session, prompt: String): List<JsonObject> {
        val words = prompt.lowercase().split(Regex("\\W+")).filter { it.length > 2 }.toSet()
        val likedTags = session.liked.flatMap { tags(item(it)) + "category".field(item(it))!! }
        return items.filter { "gender".field(it) == session.gender && "id".field(it) !in session.shown }
            .sortedByDescending { item ->
                val terms = tags(item) + "category".field(item)!! + "name".field(item)!!.lowercase().split(' ')
                3 * terms.count { term -> words.any { term.startsWith(it) || it.startsWith(term) } } +
                    likedTags.count { it in terms }
            }
    }

    private fun tags(item: JsonObject) = item["tags"]!!.jsonArray.map { it.jsonPrimitive.content }

    private fun batch(session: Session): JsonArray {
        val next = ranked(session, session.prompt).take(BATCH)
        next.forEach { session.shown.add("id".field(it)!!) }
        return JsonArray(next.map { swipeItem(it) })
    }

    private fun swipeInit(request: JsonObject): Triple<Int, String, ByteArray> {
        val session = sessions["session_id".field(request)] ?: return json(404, JsonPrimitive("no session"))
        // An empty prompt keeps the one the session was given.
        "user_prompt".field(request)?.takeIf { it.isNotEmpty() }?.let { session.prompt = it }
        "gender".field(request)?.let { session.gender = it }
        session.round = 0
        session.shown.clear()
        if (request["is_requery"]?.jsonPrimitive?.booleanOrNull != true) session.liked.clear()
        return json(200, buildJsonObject { put("images", batch(session)); put("similarity_score", 0.0) })
    }

    private fun swipe(request: JsonObject): Triple<Int, String, ByteArray> {
        val session = sessions["sessionId".field(request)] ?: return json(404, JsonPrimitive("no session"))
        // The app sends every image of the session so far with its swipe, and gets the whole deck back.
        val ids = request["imageIds"]!!.jsonArray.map { it.jsonPrimitive.content }
        val positive = request["positiveSwipes"]!!.jsonArray.map { it.jsonPrimitive.booleanOrNull == true }
        session.liked.clear()
        ids.zip(positive).filter { it.second }.forEach { session.liked.add(it.first) }
        session.round++
        val progress = session.round.toFloat() / ROUNDS
        val images = if (progress >= 1f) JsonNull else batch(session).let { JsonArray(session.shown.map { swipeItem(item(it)) }) }
        return json(200, buildJsonObject {
            put("images", images); put("progress", minOf(progress, 1f))
            put("similarity_score", session.liked.size.toFloat() / maxOf(1, session.shown.size)); put("randomness", 0.1)
        })
    }

    /**
     * The match: the ids of the liked items, best ranked first (the shown items when none was
     * liked); hauls group them by category with their images.
     */
    private fun results(id: String): Triple<Int, String, ByteArray> {
        val session = sessions[id] ?: return json(404, JsonPrimitive("no session"))
        val pool = session.liked.ifEmpty { session.shown.toList() }
        val likedTags = session.liked.flatMap { tags(item(it)) }
        val matches = pool.map { item(it) }.sortedByDescending { item -> tags(item).count { it in likedTags } }
        return json(200, buildJsonObject {
            putJsonArray("images") { matches.forEach { add(JsonPrimitive("id".field(it))) } }
            putJsonArray("hauls") {
                matches.groupBy { "category".field(it)!! }.forEach { (category, group) ->
                    add(buildJsonObject {
                        put("description", "${group.size} picks in $category"); put("gender", session.gender)
                        put("id", "haul_${id}_$category"); put("title", category.replaceFirstChar { it.uppercase() })
                        putJsonArray("images") { group.forEach { add(JsonPrimitive("$url/images/${"id".field(it)}.png")) } }
                    })
                }
            }
        })
    }

    companion object {
        const val BATCH = 4
        const val ROUNDS = 3
    }
}

fun main(args: Array<String>) {
    val backend = BackendServer(args.getOrNull(0)?.toInt() ?: 8080).start()
    val ipInfo = ipinfo.IpInfoServer(args.getOrNull(1)?.toInt() ?: 8081).start()
    println("backend at ${backend.url}, ipinfo at ${ipInfo.url}")
}
