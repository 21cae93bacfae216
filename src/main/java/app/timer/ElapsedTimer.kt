package app.timer

import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max

/**
 * Custom [TimeUnit] timer, that keeps elapsed/remaining time also for UI clock usages. Allows resynchronization.
 * The timer can be in 2 possible states: "running", which allows to calculate elapsed/remaining time in time units and increments over time,
 * and "frozen" state, with only one value returned by elapsed/remaining call.
 */
class ElapsedTimer(
    private val toleranceMillis: Int,
    private val nowInMsMethod: (() -> Long) = System::currentTimeMillis
) {
    private var storedMillis: Long = 0

    /**
     * Clock time the stored value was taken at; 0 means never set, so elapsed and remaining return
     * 0.
     */
    private var referenceMillis: Long = 0

    private var frozen: Boolean = false

    /**
     * @return elapsed time in required [TimeUnit].
     */
    fun elapsed(unit: TimeUnit): Long {
        return when {
            referenceMillis == 0L -> 0
            // A frozen timer returns the stored value for both elapsed and remaining.
            frozen -> unit.convert(storedMillis, TimeUnit.MILLISECONDS)
            else -> projectElapsed(unit, referenceMillis, storedMillis)
        }
    }

    /**
     * @return remaining time in required [TimeUnit].
     */
    fun remaining(unit: TimeUnit): Long {
        return when {
            referenceMillis == 0L -> 0
            frozen -> unit.convert(storedMillis, TimeUnit.MILLISECONDS)
            else -> max(0, projectRemaining(unit, referenceMillis, storedMillis))
        }
    }

    /**
     * Stops timer progress and stores the given value instead.
     */
    fun freezeAt(time: Long, unit: TimeUnit) {
        frozen = true
        storedMillis = unit.toMillis(time)
        referenceMillis = nowMillis()
    }

    /**
     * Syncs the running timer to a reported elapsed time. Updates values only if there is significant drift from the current
     * elapsed time, or the current elapsed time is zero.
     *
     * @param time reported elapsed time
     * @param unit unit of [time]
     */
    fun syncTo(time: Long, unit: TimeUnit) {
        // Cleared before reading elapsed, so a previously frozen value is projected forward as if
        // it had kept running.
        frozen = false

        val now = nowMillis()
        val actualElapsed = elapsed(unit)
        // The reference is now, so this is close to the reported time itself.
        val expectedElapsed = projectElapsed(unit, now, unit.toMillis(time))
        if (actualElapsed == 0L || abs(unit.toMillis(expectedElapsed - actualElapsed)) > toleranceMillis) {
            storedMillis = unit.toMillis(time)
            referenceMillis = now
        }
    }

    /**
     * E.g. stored 10000 ms set 5000 ms ago gives 15 s elapsed and 5 s remaining.
     */
    private fun projectElapsed(unit: TimeUnit, reference: Long, stored: Long) =
        unit.convert(stored + (nowMillis() - reference), TimeUnit.MILLISECONDS)

    private fun projectRemaining(unit: TimeUnit, reference: Long, stored: Long) =
        unit.convert(stored - (nowMillis() - reference), TimeUnit.MILLISECONDS)

    private fun nowMillis(): Long {
        return nowInMsMethod.invoke()
    }
}
