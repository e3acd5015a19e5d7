package app.httpcall

import dates.Timestamp
import httpmodel.HeaderMap
import httpmodel.ProtocolVersion
import httpmodel.StatusCode
import io.ktor.utils.io.ByteReadChannel
import responses.BaseResponse
import kotlin.coroutines.CoroutineContext

/**
 * Response that reports [clientCall] and [responseHeaders] and takes everything else from [origin].
 * The content is produced by [block] on every access.
 */
class WrappedHttpResponse(
    override val clientCall: WrappedHttpCall,
    val block: () -> ByteReadChannel,
    val origin: BaseResponse,
    val responseHeaders: HeaderMap,
) : BaseResponse() {
    /**
     * Each read calls block again, so two reads can get two different channels; keep one reference
     * if the body must be consumed once.
     */
    override val content: ByteReadChannel
        get() = block()

    /**
     * Captured once at construction, unlike the other origin values, which are read on every
     * access.
     */
    override val coroutineContext: CoroutineContext = origin.coroutineContext

    override val requestTime: Timestamp
        get() = origin.requestTime

    override val responseTime: Timestamp
        get() = origin.responseTime

    override val status: StatusCode
        get() = origin.status

    override val version: ProtocolVersion
        get() = origin.version

    override val headers: HeaderMap
        get() = responseHeaders
}
