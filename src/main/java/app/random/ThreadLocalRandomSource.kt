/*
 * A kotlin.random.Random that draws from one java.util.Random per thread, each created on first
 * use in that thread.
 */
package app.random

import java.util.Random

class ThreadLocalRandomSource : kotlin.random.Random() {
    private val storage = RandomStorage()

    class RandomStorage : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    val impl: Random get() = storage.get()

    /**
     * Keeps the top bitCount bits; for bitCount 8, it shifts right by 24 with a mask of all ones,
     * and for bitCount 0 the mask is zero, so the result is 0.
     */
    override fun nextBits(bitCount: Int): Int = impl.nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
}
