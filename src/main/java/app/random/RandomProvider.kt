/*
 * Gives each calling thread its own lazily created java.util.Random, so no generator state is
 * shared between threads.
 */
package app.random

import java.util.Random

class RandomProvider : JdkRandomSource(0) {

    // one java.util.Random per thread
    val randomHolder: ThreadLocal<Random> = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun getRandom(): Random = randomHolder.get()
}
