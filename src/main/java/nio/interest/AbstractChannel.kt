/*
 * Keeps a channel's wanted-interest bitmask, changed by compare-and-set retries in updateInterest,
 * along with its pending continuations; close or cancel runs once, clearing the mask and failing
 * each waiting continuation with NioException.
 */
package nio.interest

import channelerrors.NioException

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

import kotlin.coroutines.resumeWithException

abstract class AbstractChannel : ChannelHandle {
    val closed = AtomicBoolean(false)
    val pending = InterestQueues()

    @Volatile private var _interestedOps = 0

    override fun cancel() {
        close()
    }

    override fun close() {
        // Only the first caller wins this flip, so the mask is cleared and waiters are failed at
        // most once.
        if (closed.compareAndSet(false, true)) {
            _interestedOps = 0

            // Fail every continuation still waiting for an interest on this channel
            for (interest in Interest.INTERESTS) {
                val continuation = InterestQueues.updaters[interest.ordinal].getAndSet(pending, null)
                continuation?.resumeWithException(NioException("Closed channel.", 3))
            }
        }
    }

    fun getInterestedOps(): Int {
        return _interestedOps
    }

    fun updateInterest(interest: Interest, to: Boolean) {
        val mask = interest.mask

        // Retries until no other thread changed the mask between the read and the swap; with ops
        // 0b0101 and mask 0b0010, setting gives 0b0111 and clearing leaves 0b0101.
        while (true) {
            val op = _interestedOps
            val newOps = if (to) op or mask else op and mask.inv()
            if (interestedOpsUpdater.compareAndSet(this, op, newOps))
                return
        }
    }

    companion object {
        @JvmField
        val interestedOpsUpdater = AtomicIntegerFieldUpdater.newUpdater(
            AbstractChannel::class.java, "_interestedOps"
        )
    }
}
