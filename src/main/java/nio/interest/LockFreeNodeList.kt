/*
 * Holds channels in nodes reached through curRef; add, pop and close work on the current node, and
 * when it refuses the step any thread swings curRef to the node given by copy() and retries.
 */
package nio.interest

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class LockFreeNodeList {
    /**
     * Typed Any to match curRefUpdater, so every read casts it back to Node.
     */
    @Volatile private var curRef: Any = Node(8)

    fun add(element: AbstractChannel): Boolean {
        while (true) {
            val cur = curRef as Node
            when (cur.tryAddLast(element)) {
                0 -> return true
                2 -> return false
                1 -> {
                    // Swing curRef from cur to the node that follows it, then retry
                    val next = cur.copy()
                    // Stops once the swap succeeds or another thread has already moved curRef off
                    // cur; either way the outer loop reads the new node, and result codes other
                    // than 0, 1 or 2 simply loop again.
                    while (!curRefUpdater.compareAndSet(this, cur, next) && curRefUpdater.get(this) === cur) {
                    }
                }
            }
        }
    }

    fun close() {
        while (true) {
            val cur = curRef as Node
            if (cur.close()) {
                return
            }
            val next = cur.copy()
            while (!curRefUpdater.compareAndSet(this, cur, next) && curRefUpdater.get(this) === cur) {
            }
        }
    }

    fun isEmpty(): Boolean {
        return (curRef as Node).isEmpty()
    }

    fun pop(): Any? {
        while (true) {
            val cur = curRef as Node
            val res = cur.pop()
            if (res !== Node.POP_FAILED) {
                return res
            }
            val next = cur.copy()
            while (!curRefUpdater.compareAndSet(this, cur, next) && curRefUpdater.get(this) === cur) {
            }
        }
    }

    companion object {
        @JvmField
        val curRefUpdater: AtomicReferenceFieldUpdater<LockFreeNodeList, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                LockFreeNodeList::class.java,
                Any::class.java,
                LockFreeNodeList::curRef.name
            )
    }
}
