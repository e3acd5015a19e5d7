package app.polling

import jb.delay
import lb.ProducerScope
import T5.HttpError

suspend fun <T> ProducerScope<T>.pollingRetry(
    pollingOptions: PollingOptions,
    block: suspend () -> T,
    onError: suspend (Throwable) -> Boolean
) {
    // Every attempt counts down, success or failure; with maxRetries 3, a failure on the third
    // attempt or any later one throws HttpError.
    var retryCount = pollingOptions.maxRetries - 1
    // Polling stops once the channel is closed for sending.
    while (!isClosedForSend) {
        // The initial delay applies only before the first attempt, the interval before every later one.
        delay(
            if (retryCount == pollingOptions.maxRetries - 1)
                pollingOptions.initialDelay
            else
                pollingOptions.pollingInterval
        )
        runCatching {
            block()
        }.fold(onSuccess = {
            send(it)
            retryCount--
        }, onFailure = {
            if (retryCount <= 0) {
                throw HttpError(
                    code = 202,
                    message = "reached max number of retries ${pollingOptions.maxRetries}."
                )
            }
            if (!onError(it)) {
                // When onError returns false, the original error is rethrown instead of retrying.
                throw it
            }
            retryCount--
        })
    }
}
