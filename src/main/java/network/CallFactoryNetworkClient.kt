/*
 * Wraps a call factory, with equality and hashing based on it alone, and a suspending execute that
 * builds a call from the request, suspends until a callback resumes with a response, and hands
 * that response to a block.
 */
package network

import C6.o_2
import L2.t_2
import L2.u_2
import Lb.D_2
import Lb.K_2
import Pb.i_2
import Tb.d_2
import kotlinx.coroutines.suspendCancellableCoroutine

class CallFactoryNetworkClient(val callFactory: D_2) {

    override fun equals(other: Any?): Boolean =
        other is CallFactoryNetworkClient && callFactory == other.callFactory

    override fun hashCode(): Int =
        callFactory.hashCode()

    override fun toString(): String =
        "CallFactoryNetworkClient(callFactory=$callFactory)"

    companion object {

        @JvmStatic
        suspend fun <T> execute(callFactory: D_2, request: t_2, block: suspend (u_2) -> T): T {
            val call = i_2(callFactory, d_2.C(request))

            // Enqueue the call and cancel it when the coroutine is cancelled
            val response = suspendCancellableCoroutine<K_2> { continuation ->
                val callback = o_2(1, call, continuation)
                call.d(callback)
                continuation.invokeOnCancellation(callback)
            }

            // use closes the response once block returns or throws, so block must finish reading
            // it first.
            response.use {
                return block(d_2.B(it))
            }
        }
    }
}
