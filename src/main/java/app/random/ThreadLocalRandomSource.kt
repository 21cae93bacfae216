/*
 * Gives each thread its own java.util.Random, created on that thread's first getRandom call, so
 * threads do not share one instance.
 */
package app.random

import java.util.Random

/** A [RandomNumberSource] that keeps one [Random] per thread. */
class ThreadLocalRandomSource constructor() : RandomNumberSource() {
    private val storage = ThreadLocalRandomSource.RandomStorage()

    override fun getRandom(): Random {
        return storage.get()
    }

    class RandomStorage internal constructor() : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }
}
