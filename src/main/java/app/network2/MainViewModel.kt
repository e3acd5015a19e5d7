/*
 * Holds the app's shared screen state as StateFlows and runs the network calls behind it: visit
 * and session setup, IP lookup, currency quotes, swipe rounds, payment intents and event logging.
 * Each `*State` field is the writable side of a read-only flow that screens observe. `init` starts
 * the setup flow once, and the later steps read what earlier ones stored. For example,
 * `initSession` uses `ipInfoState`, `sendQuery` uses the session id and `ipInfoDetails`, and
 * `fetchFxQuote` needs a country. `registerSession` and `sendQuery` lock the same mutex, so
 * neither can run while the other holds the lock.
 */
package app.network2

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import network.responses.GetCustomerResponse
import network.responses.FXQuoteResponse
import network.responses.SwipeItem
import network.responses.HaulItem
import network.responses.GetCuratedSplashResponse
import network.responses.CreatePaymentIntentResponse
import network.responses.RetrieveSessionResponse
import network.responses.UserData
import app.network.ApiServiceHolder
import app.network.IpInfo
import app.network.IpInfoApi
import app.network.IpInfoClientHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import preferences.PreferencesHelper
import data.network.requests.SessionDeviceInfo
import data.network.requests.SessionRequestIpInfo
import data.network.requests.CreatePaymentIntentRequest
import data.network.requests.SwipeInitRequest
import data.network.requests.SessionRequestConfig
import data.network.requests.RetrieveSessionRequest
import data.network.requests.SessionRequest
import data.network.requests.SwipeRequest

import data.network.requests.CreateVisitRequest
import app.ui.SwipeDirection
import checkout.CheckoutViewModel
import app.payments.navigation.PaymentsPage
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import voice.VoiceToTextParser

/**
 * The constructor's preferences helper persists the visit id, visit timestamp and positive-swipe
 * counter as strings across app launches.
 */
class MainViewModel(
    private val preferenceHelper: PreferencesHelper,
    private val voiceToTextParser: VoiceToTextParser,
    private val firebaseAnalytics: FirebaseAnalytics,
) : ViewModel() {

    /**
     * Shared by `registerSession` and `sendQuery`, so a query reads the session id only when
     * registration is not midway through storing it.
     */
    val mutex = Mutex()

    /**
     * Empty until `registerSession` succeeds. A failed registration leaves it unchanged, and later
     * requests then send whatever value it holds.
     */
    val sessionIdState = MutableStateFlow("")

    val sessionId: StateFlow<String> = sessionIdState.asStateFlow()

    /**
     * Null until `startVisit` either reuses a stored id or creates a new one.
     */
    val visitIdState = MutableStateFlow<String?>(null)

    val visitId: StateFlow<String?> = visitIdState.asStateFlow()

    val userState = MutableStateFlow<UserData?>(null)

    /**
     * Set only by a successful `fetchIpInfo`. When it is null, `initSession` falls back to fixed
     * values and `fetchFxQuote` does nothing.
     */
    val ipInfoState = MutableStateFlow<IpInfo?>(null)

    /**
     * Read by `sendQuery` as the prompt sent with the swipe init request.
     */
    val userPromptState = MutableStateFlow("")

    val userPrompt: StateFlow<String> = userPromptState.asStateFlow()

    /**
     * The current swipe round. `onSwipe` sends the round once `swipes` has exactly as many entries
     * as this list, pairing them by index.
     */
    val imagesState = MutableStateFlow<List<SwipeItem>>(emptyList())

    val images: StateFlow<List<SwipeItem>> = imagesState.asStateFlow()

    val progressState = MutableStateFlow(0f)

    val progress: StateFlow<Float> = progressState.asStateFlow()

    /**
     * One entry per swipe in the current round, in swipe order. `initSwipe` clears it for a new
     * query.
     */
    val swipesState = MutableStateFlow<List<SwipeDirection>>(emptyList())

    val swipes: StateFlow<List<SwipeDirection>> = swipesState.asStateFlow()

    private val recommendationsState = MutableStateFlow<List<Any>>(emptyList())

    val recommendations: StateFlow<List<Any>> = recommendationsState.asStateFlow()

    private val favoritesState = MutableStateFlow<List<Any>>(emptyList())

    val favorites: StateFlow<List<Any>> = favoritesState.asStateFlow()

    /**
     * Switched to `Error` when `fetchUser` fails. A later successful fetch does not set it back.
     */
    private val userStatusState = MutableStateFlow(RequestStatus.Success)

    val userStatus: StateFlow<RequestStatus> = userStatusState.asStateFlow()

    private val loadStateFlow = MutableStateFlow(LoadState.Finished)

    val loadState: StateFlow<LoadState> = loadStateFlow.asStateFlow()

    val fetchStateFlow = MutableStateFlow(FetchState.Finished)

    val fetchState: StateFlow<FetchState> = fetchStateFlow.asStateFlow()

    /**
     * Error when a swipe or match request failed.
     */
    val resultState = MutableStateFlow(ResultState.Success)

    val matchFetchState = MutableStateFlow(MatchFetchState.Finished)

    val matchImages = MutableStateFlow<List<String>>(emptyList())

    val matchHauls = MutableStateFlow<List<HaulItem>>(emptyList())

    val curatedImages = MutableStateFlow<GetCuratedSplashResponse?>(null)

    /**
     * Actions for the screens (PostEventAction, ResetAction) and the PaymentsPage route that
     * startPayment asks the navigation host to open.
     */
    val actionChannel = MutableSharedFlow<Any>()

    /**
     * Holds the secret only for intents created with provider "stripe".
     */
    private val paymentClientSecretState = MutableStateFlow<String?>(null)

    val paymentClientSecret: StateFlow<String?> = paymentClientSecretState.asStateFlow()

    /**
     * Shared with `checkoutViewModel`, so the checkout's events and this view model's events
     * arrive through one flow.
     */
    val uiEventsFlow = MutableSharedFlow<Any>()

    val uiEvents: SharedFlow<Any> = uiEventsFlow.asSharedFlow()

    /**
     * The PayPal checkout; its navigation events go out with the other UI events.
     */
    val checkoutViewModel = CheckoutViewModel(uiEventsFlow, this)

    val uiState: StateFlow<UiState> = MutableStateFlow(UiState()).asStateFlow()

    private val fxQuoteState = MutableStateFlow<FXQuoteResponse?>(null)

    val fxQuote: StateFlow<FXQuoteResponse?> = fxQuoteState.asStateFlow()

    private val selectedProductState = MutableStateFlow<Any?>(null)

    val selectedProduct: StateFlow<Any?> = selectedProductState.asStateFlow()

    private val adIdState = MutableStateFlow<String?>(null)

    val adId: StateFlow<String?> = adIdState.asStateFlow()

    private val firstSessionState = MutableStateFlow(true)

    val isFirstSession: StateFlow<Boolean> = firstSessionState.asStateFlow()

    /**
     * The server's answer from `fetchSessionInfo`. `sendQuery` reads gender and language from it,
     * with fallbacks when it is null.
     */
    private val ipInfoDetailsState = MutableStateFlow<RetrieveSessionResponse?>(null)

    val ipInfoDetails: StateFlow<RetrieveSessionResponse?> = ipInfoDetailsState.asStateFlow()

    // A stored visit id is reused for 5 hours (in milliseconds)
    val visitTimeoutMs = 18000000

    // Specified number of swipes at which we request permission for push notifications
    val swipeCountMilestones = setOf(
        3,
        12,
        25,
        40,
        70,
        100,
        150,
        200,
    )

    /**
     * Runs once, when the view model is created. It is cancelled with `viewModelScope` when the
     * view model is cleared.
     */
    init {
        viewModelScope.launch {
            SetupFlowCoroutine(this@MainViewModel)()
        }
    }

    /**
     * Reuses a stored visit id while it is younger than `visitTimeoutMs`; otherwise it posts a new
     * visit carrying the current IP info. Any failure is only logged and leaves `visitId`
     * unchanged.
     */
    suspend fun startVisit() {
        try {
            Log.d("NETWORK", "STARTING VISIT")
            val storedVisitId = preferenceHelper.getString("visit_id")
            val visitTimestamp = preferenceHelper.getString("visit_timestamp")

            // Example: a timestamp stored 1 hour ago gives 3,600,000 ms, which is below
            // 18,000,000, so the stored id is reused. At 6 hours the age is 21,600,000 ms and a
            // new visit is created.
            if (storedVisitId != null && visitTimestamp != null && (System.currentTimeMillis() - visitTimestamp.toLong() < visitTimeoutMs)) {
                // Refreshing the timestamp on each reuse makes the five hours count from the last
                // use, not from when the visit was created.
                preferenceHelper.putString("visit_timestamp", System.currentTimeMillis().toString())

                visitIdState.value = storedVisitId
                Log.d("NETWORK", "USING VISIT ID $storedVisitId FOUND IN STORAGE")

                return
            }

            // The IP info is whatever `ipInfoState` holds right now, and it may be null if
            // `fetchIpInfo` has not finished.
            var data = Json.encodeToString(
                CreateVisitRequest.serializer(), CreateVisitRequest().apply {
                    ipInfo = ipInfoState.value
                }
            ).toRequestBody("application/json; charset=utf-8".toMediaType())
            var response = ApiServiceHolder.apiService.createVisit(data)
            // The response body is decoded as a JSON string, so the server must return the id as a
            // quoted JSON value.
            var visitId = Json.decodeFromString(String.serializer(), response)
            preferenceHelper.putString("visit_id", visitId)
            preferenceHelper.putString("visit_timestamp", System.currentTimeMillis().toString())

            visitIdState.value = visitId
        } catch (e: Exception) {
            Log.d("NETWORK", "ERROR IN STARTING VISIT: $e")
        }
    }


    /**
     * Launches the Stripe intent flow in `viewModelScope` and returns at once, without waiting for
     * its outcome.
     */
    fun submitPurchase(
        paymentIntentId: String,
        productId: String,
        address: AddressDetails?,
        email: String,
        size: String,
        fromOptions: Boolean,
        savePaymentDetails: Boolean,
    ) {
        viewModelScope.launch {
            StripeIntentCoroutine(paymentIntentId, productId, size, true, address, email, true, this@MainViewModel)()
        }
    }

    /**
     * Fire-and-forget: each call launches its own visit update, so two calls may finish in either
     * order.
     */
    fun trackEvent(event: String, category: String) {
        viewModelScope.launch {
            VisitUpdateCoroutine(this@MainViewModel, category, event)()
        }
    }

    /**
     * The match results request runs in the background while the analytics and session events are
     * logged straight away. Passing a null screen lets `logEvent` pick the screen from the event.
     */
    fun showResults(isIntermediate: Boolean) {
        viewModelScope.launch {
            MatchResultsRequest(this@MainViewModel)(this)
        }
        logAnalyticsEvent(AnalyticsEvent.RESULT)
        if (isIntermediate) {
            logEvent(SessionEvent.RESULT, buildJsonObject { }, null)
        } else {
            logEvent(SessionEvent.FINAL_RESULTS, buildJsonObject { }, null)
        }
    }


    /**
     * Sends null provider, product and currency as empty strings, and sets `step` from
     * `fromOptions`. It returns the decoded intent, or a failure holding the exception from the
     * network or decoding step.
     */
    suspend fun createPaymentIntent(
        provider: String?,
        productId: String?,
        priceId: String?,
        fromOptions: Boolean,
        currency: String?,
    ): Result<CreatePaymentIntentResponse> {
        return try {
            var data = Json.encodeToString(
                CreatePaymentIntentRequest.serializer(),
                CreatePaymentIntentRequest(
                    currency = currency ?: "",
                    productId = productId ?: "",
                    sessionId = sessionId.value,
                    userLocale = java.util.Locale.getDefault().toLanguageTag(),
                    paymentType = provider ?: "",
                    step = if (fromOptions)
                        "options"
                    else
                        "results"
                )
            ).toRequestBody("application/json; charset=utf-8".toMediaType())

            var intent = Json.decodeFromString(
                CreatePaymentIntentResponse.serializer(),
                ApiServiceHolder.apiService.createPayment(data)
            )

            Log.d("NETWORK", "SUCCESSFULLY retrieved payment client secret")

            // Only Stripe's client secret is kept for the payment sheet. Other providers' intents
            // are only returned to the caller.
            if (provider == "stripe") {
                paymentClientSecretState.value = intent.clientSecret
            }

            Result.success(intent)
        } catch (e: Exception) {
            Log.d("NETWORK", "ERROR creating payment intent ${e}")
            Result.failure(e)
        }
    }


    /**
     * Creates a Stripe payment intent for the item, then asks the navigation host (a collector of
     * actionChannel) to open its payments page. Nothing is emitted when the intent fails.
     */
    fun startPayment(productId: String, currency: String, price: Float, fromOptions: Boolean) {
        viewModelScope.launch {
            if (createPaymentIntent("stripe", productId, null, fromOptions, currency).isSuccess) {
                // `actionChannel` has no replay, so this route is dropped if nothing is collecting
                // it when it is emitted.
                actionChannel.emit(PaymentsPage(productId, price, currency, fromOptions))
            }
        }
    }

    /**
     * Returns the decoded customer, or a failure after logging. No state is changed either way.
     */
    suspend fun fetchCustomer(): Result<GetCustomerResponse> = run {

        try {
            var response = ApiServiceHolder.apiService.getCustomer()
            var customer = Json.decodeFromString(GetCustomerResponse.serializer(), response)

            Result.success(customer)
        } catch (e: Exception) {
            Log.d("NETWORK", "FAILED TO GET CUSTOMER ${e}")
            Result.failure(e)
        }

    }

    /**
     * Depends on `fetchIpInfo` having stored a country first. Without one it returns early and
     * `fxQuote` keeps its previous value.
     */
    suspend fun fetchFxQuote() {

        try {
            val country = ipInfoState.value?.country
            if (country == null) {
                Log.d("NETWORK", "Null IpInfo, will not convert currencies")
                return
            }

            var quote = Json.decodeFromString(
                FXQuoteResponse.serializer(), ApiServiceHolder.apiService.getFxQuote(country)
            )


            Log.d("NETWORK", "SUCCESSFULLY RETRIEVED FX QUOTE")
            fxQuoteState.value = quote
        } catch (e: Exception) {
            Log.d("NETWORK", "FAILED TO GET FX QUOTE ${e}")
        }
    }


    /**
     * <------- IP INFO ------->
     **/
    suspend fun fetchIpInfo(convertCurrency: Boolean) {
        try {
            // A new API instance is created from the holder's client on every call.
            var response = IpInfoClientHolder.ipInfoClient.create(IpInfoApi::class.java).fetchIpInfo()

            // An empty body returns early, before `ipInfoState` is touched and before any currency
            // quote is fetched.
            response.body() ?: return

            Log.d("NETWORK", "IPINFO ${response.body().toString()}")
            ipInfoState.value = response.body()

            // The currency quote is fetched only after the IP info is stored, because
            // `fetchFxQuote` reads the country from it.
            if (!convertCurrency) return
            fetchFxQuote()
        } catch (e: Exception) {
            Log.d("NETWORK", "ERROR IN GET IPINFO: $e")
        }

    }

    /**
     * <------- USER ------->
     **/
    suspend fun fetchUser() {
        // Decodes the user into `userState`. Any failure, whether from the network or from
        // decoding, marks `userStatus` as `Error`.
        try {
            Log.d("NETWORK", "get user")
            val response = ApiServiceHolder.apiService.getUser()
            userState.value =
                Json.decodeFromString(UserData.serializer(), response)
            Log.d("NETWORK", "USER ID: ${userState.value?.id}")

        } catch (e: Exception) {
            Log.d("NETWORK", "Get User Error: $e")
            userStatusState.value = RequestStatus.Error
        }
    }


    /**
     * ----------------------------- ANALYTICS ----------------------------
     * */

    fun logAnalyticsEvent(event: AnalyticsEvent) {
        // Each Firebase event is sent under `event.key` with an empty parameter bundle.
        val bundle = Bundle()

        firebaseAnalytics.logEvent(event.key, bundle)
    }

    /**
     * Logs and tracks every swipe and counts positive swipes across launches. It appends the
     * direction to the round, and once every image in the round has a swipe it sends the whole
     * round in the background.
     */
    fun onSwipe(
        swipeDirection: SwipeDirection,
        requestNotifications: () -> Unit,
    ) {
        val swipeRight = swipeDirection == SwipeDirection.Right


        // ===============================
        // ANALYTICS
        // ===============================

        this.logEvent(
            event = SessionEvent.SWIPE,
            metadata = buildJsonObject {
                put("imageId", "")
                put("positive", swipeRight)
            },
            screen = null
        )
        this.logAnalyticsEvent(AnalyticsEvent.SWIPE)

        this.trackEvent(
            if (swipeRight) {
                "positive_swipe"
            } else {
                "negative_swipe"
            },
            "session"
        )

        this.trackEvent(
            "action",
            "session"
        )

        if (swipeRight) {
            // A missing or non-numeric stored count counts as 0. Example: a stored "2" gives 3,
            // which is a milestone, so `requestNotifications` runs and "3" is saved.
            val numSwipes = 1 + (preferenceHelper.getString("num_pos_swipes")?.toIntOrNull() ?: 0)

            if (numSwipes in swipeCountMilestones) {
                requestNotifications.invoke()
            }
            preferenceHelper.putString("num_pos_swipes", numSwipes.toString())
        }

        // A new list is assigned instead of changing the old one in place, so the StateFlow sees a
        // different value and emits it.
        swipesState.value = swipesState.value + swipeDirection


        // Sends only when the counts are exactly equal. Example: with 4 images, swipes 1 to 3
        // return here and swipe 4 sends. An empty image list never matches after a swipe.
        if (swipesState.value.size != imagesState.value.size) return

        // Element `i` of `positiveSwipes` is the answer for `imageIds[i]`, because both lists
        // follow the same order.
        val request = SwipeRequest(
            imageIds = imagesState.value.map { it.id },
            positiveSwipes = swipesState.value.map {
                it == SwipeDirection.Right
            },
            sessionId = sessionIdState.value
        )

        viewModelScope.launch {
            this@MainViewModel.registerSessionRequest(request)
        }
    }


    /**
     * `coroutineScope` makes this suspend until everything the swipe request starts in that scope
     * has finished.
     */
    private suspend fun registerSessionRequest(request: SwipeRequest) {
        // Written with its full name because the imported `data.network.requests.SwipeRequest` is
        // the request body, not this runner.
        coroutineScope { app.network2.SwipeRequest(this@MainViewModel, request)(this) }
    }

    /**
     * ------------------------------ SESSION -----------------------------
     * */

    suspend fun registerSession(request: SessionRequest) {
        // Registration runs under the mutex, so a `sendQuery` that waits for the lock sees the new
        // session id.
        mutex.withLock {
            try {

                val data = Json.encodeToString(
                    SessionRequest.serializer(),
                    request
                ).toRequestBody("application/json; charset=utf-8".toMediaType())

                var response = ApiServiceHolder.apiService.createSession(data)

                // The body is decoded as a JSON string, so the server must return the id quoted.
                val sessionId = Json.decodeFromString(String.serializer(), response)

                Log.d("NETWORK", "session id set")
                sessionIdState.value = sessionId

                // Tracked only after the id is stored. If registration fails, no session start is
                // tracked.
                trackEvent("session_start", "session")


                Log.d("NETWORK", "Session id retrieved: $sessionId")
            } catch (e: Exception) {
                Log.d("NETWORK", "ERROR REGISTERING SESSION ${e}")
            }
        }
    }

    /**
     * Sends the prompt, or an empty string for null, to the current session. It stores the
     * server's reply in `ipInfoDetails` for `sendQuery`. Failures are only logged.
     */
    suspend fun fetchSessionInfo(userPrompt: String?) {
        try {
            Log.d("NETWORK", "retrieving session info")
            val data = Json.encodeToString(
                RetrieveSessionRequest.serializer(),
                RetrieveSessionRequest(userPrompt ?: "")
            ).toRequestBody("application/json; charset=utf-8".toMediaType())


            // Uses `sessionIdState` as it is now, so this depends on registration having finished
            // first.
            val ipInfoResponse = ApiServiceHolder.apiService.updateSession(sessionIdState.value, data)
            val ipInfo =
                Json.decodeFromString(
                    RetrieveSessionResponse.serializer(),
                    ipInfoResponse
                )


            ipInfoDetailsState.value = ipInfo
            Log.d("NETWORK", "Successfully retrieved session info")
        } catch (e: Exception) {
            Log.d("NETWORK", "ERROR FAILED TO RETRIEVE SESSION INFO: $e")
        }
    }

    /**
     * A given `screen` always wins. Otherwise the screen comes from the event's enum position: 3
     * is SPLASH, 6 and 8 are RESULTS, and 0–2, 4, 5 and 7 are OPTIONS. Any other position throws.
     * Reordering `SessionEvent` changes this mapping.
     */
    fun logEvent(
        event: SessionEvent,
        metadata: JsonObject,
        screen: Screen?,
    ) {
        // Without an explicit screen, the event decides which screen it is reported for
        var resolvedScreen: Screen = screen ?: when (event.ordinal) {
            3 -> Screen.SPLASH
            6, 8 -> Screen.RESULTS
            0, 1, 2, 4, 5, 7 -> Screen.OPTIONS
            else -> throw NoWhenBranchMatchedException()
        }


        // The event is sent in the background, so `logEvent` returns at once and can be called
        // from non-suspending code such as `onSwipe`.
        viewModelScope.launch {
            SendEventRequest(this@MainViewModel, event, resolvedScreen, metadata)(this)
        }
    }


    /**
     * Builds the session's IP block from `ipInfoState`, filling each missing field with a fixed
     * fallback, then registers the session along with the current ad id.
     */
    suspend fun initSession() {
        Log.d("NETWORK", "registering session")


        // Fallbacks apply per field, so a partial IP response mixes real and fixed values.
        val ipInfo = SessionRequestIpInfo(
            city = ipInfoState.value?.city ?: "New York City",
            country = ipInfoState.value?.country ?: "US",
            hostname = ipInfoState.value?.hostname ?: "host-203-0-113-10.example",
            ip = ipInfoState.value?.ip ?: "203.0.113.10",
            loc = ipInfoState.value?.loc ?: "40.7143,-74.0060",
            org = ipInfoState.value?.org ?: "AS12271 Charter Communications Inc",
            postal = ipInfoState.value?.postal ?: "10001",
            readme = ipInfoState.value?.readme ?: "https://ipinfo.io/missingauth",
            region = ipInfoState.value?.region ?: "New York",
            timezone = ipInfoState.value?.timezone ?: "America/New_York",
        )

        this.registerSession(
            SessionRequest(
                config = SessionRequestConfig(),
                deviceInfo = SessionDeviceInfo(),
                ipInfo = ipInfo,
                adId = adId.value
            )
        )
    }

    /**
     * Reads the session id, prompt and session details under the lock, logs the query, then starts
     * the swipe init in the background.
     */
    suspend fun sendQuery(fromOptions: Boolean) {
        mutex.withLock {
            val sessionId = sessionIdState.value
            val userPrompt = userPromptState.value
            val ipInfo = ipInfoDetailsState.value
            // Used when the session details are missing or lack these fields, which happens when
            // `fetchSessionInfo` has not succeeded.
            val gender = ipInfo?.gender ?: "Womens"
            val language = ipInfo?.language ?: "en-US"

            val request = SwipeInitRequest(
                sessionId = sessionId,
                userPrompt = userPrompt,
                gender = gender,
                language = language,
                isRequery = false
            )

            Log.d("NETWORK", "Session id: ${sessionIdState.value}")

            this.logEvent(
                event = SessionEvent.QUERY,
                metadata = buildJsonObject {
                    put("gender", gender)
                    put("textInput", userPrompt)
                    put("image", "")
                },
                screen = if (fromOptions) {
                    Screen.OPTIONS
                } else {
                    Screen.SPLASH
                }
            )


            // `launch` returns at once, so the lock covers only the reads and logging above. The
            // swipe init request itself runs after the lock is released.
            viewModelScope.launch {
                SwipeInitCoroutine(this@MainViewModel, request)()
            }
        }
    }

    /**
     * Stores the ad id that `initSession` sends, so it must be called before session registration
     * to be included.
     */
    fun setAdId(adId: String) {
        Log.d("ADID", "adid set in viewmodel ${adId}")
        adIdState.value = adId
    }

    /**
     * Sends the query, tracks it, then resets progress and swipes for the new round. The swipe
     * init started by `sendQuery` is not awaited, so these resets do not wait for it.
     */
    suspend fun initSwipe(fromOptions: Boolean) {
        Log.d("NETWORK", "submitting swipe init")
        this.sendQuery(fromOptions)
        this.trackEvent("query", "session")

        progressState.value = 0f

        swipesState.value = emptyList()
    }

}
