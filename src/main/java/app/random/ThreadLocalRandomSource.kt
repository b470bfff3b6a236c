package app.random

import java.util.Random
import kotlin.random.AbstractPlatformRandom

class ThreadLocalRandomSource : AbstractPlatformRandom() {
    private val storage = RandomStorage()

    class RandomStorage : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    /**
     * Each thread gets its own Random, created on first use there.
     */
    override val impl: Random get() = storage.get()
}
