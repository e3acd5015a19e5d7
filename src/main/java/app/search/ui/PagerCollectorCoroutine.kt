/*
 * Starts a paging fetch as a coroutine that asks the pager for page 1 and then ends. Calling
 * invoke builds a fresh copy through create and runs it at once. The step field moves 0 to 1
 * before the fetch, so a resume after suspension only rethrows any failure and returns Unit. Any
 * other step value throws.
 */
package app.search.ui

import app.payments.navigation.PaymentsNavHostKt
import app.search.paging.PagerController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class PagerCollectorCoroutine(
    @JvmField val pager: PagerController,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
    @JvmField
    var step: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PagerCollectorCoroutine(pager, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (create(scope, continuation) as PagerCollectorCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? = when (step) {
        1 -> {
            PaymentsNavHostKt.throwOnFailure(result)
            Unit
        }
        0 -> {
            PaymentsNavHostKt.throwOnFailure(result)
            // Set before the call so a resume after suspension lands in the step 1 branch and does
            // not fetch again.
            step = 1
            if (pager.fetchPage(1, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
            else Unit
        }
        else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
    }
}
