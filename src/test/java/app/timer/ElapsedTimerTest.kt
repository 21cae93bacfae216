/*
 * Checks ElapsedTimer against a hand-driven clock whose lambda returns now, in milliseconds.
 * syncTo sets the elapsed value and freezeAt pins it. elapsed and remaining read it in the given
 * unit. The traces show a running clock advancing with now, a frozen one ignoring it, and how much
 * drift a sync tolerates before it resets.
 */
package app.timer

import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Test

class ElapsedTimerTest {

    private var now = 1_000_000L
    /**
     * The lambda reads the field on each call, so advancing now moves the timer without any other
     * call.
     */
    private val timer = ElapsedTimer(12) { now }

    @Test
    fun aRunningClockMovesOnAndAFrozenOneHoldsItsValue() {
        assertEquals(0, timer.elapsed(SECONDS))
        // Synced to 10 s, then 5 s later, elapsed reads 15 and remaining reads 5. After 10 s more,
        // remaining stops at 0 instead of going negative.
        timer.syncTo(10, SECONDS)
        now += 5_000
        assertEquals(15, timer.elapsed(SECONDS))
        assertEquals(5, timer.remaining(SECONDS))
        now += 10_000
        assertEquals(0, timer.remaining(SECONDS))

        // Once frozen at 45 s, a full minute of clock time changes neither reading.
        timer.freezeAt(45, SECONDS)
        now += 60_000
        assertEquals(45, timer.elapsed(SECONDS))
        assertEquals(45, timer.remaining(SECONDS))
    }

    @Test
    fun aSyncWithinTheToleranceKeepsTheClockAndALargerDriftResetsIt() {
        // Synced at 1000 ms and run 500 ms, the clock reads 1500. A sync to 1510 is 10 ms off and
        // leaves it at 1500, while 1550 is 50 ms off and replaces it.
        timer.syncTo(1_000, MILLISECONDS)
        now += 500
        timer.syncTo(1_510, MILLISECONDS)
        assertEquals(1_500, timer.elapsed(MILLISECONDS))
        timer.syncTo(1_550, MILLISECONDS)
        assertEquals(1_550, timer.elapsed(MILLISECONDS))
    }

    @Test
    fun aSyncInSecondsResetsTheClockWhenItDriftsBySeconds() {
        // 10 s plus 5 s of clock gives 15 s, so a sync to 20 s is 5 s off and resets the clock to
        // 20.
        timer.syncTo(10, SECONDS)
        now += 5_000
        timer.syncTo(20, SECONDS)
        assertEquals(20, timer.elapsed(SECONDS))
    }
}
