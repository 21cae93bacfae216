/*
 * Supplies random numbers from the calling thread's ThreadLocalRandom; nextDoubleUntil returns
 * values in [0, until), and until must be positive.
 */
package app.random2

import app.random.RandomNumberSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomNumberSource() {
    override fun getRandom(): Random =
        ThreadLocalRandom.current()

    override fun nextDoubleUntil(until: Double) = ThreadLocalRandom.current().nextDouble(until)
}
