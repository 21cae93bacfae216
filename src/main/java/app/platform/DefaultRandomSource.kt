package app.platform

import app.random.RandomGenerator
import app.random.ThreadLocalRandomSource

/** Gives the generator that RandomGenerator's companion delegates to. */
class DefaultRandomSource private constructor() {

    fun getRandom(): RandomGenerator = ThreadLocalRandomSource()

    companion object {
        val instance = DefaultRandomSource()
    }
}
