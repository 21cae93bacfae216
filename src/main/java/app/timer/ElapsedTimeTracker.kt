/*
 * Keeps one ElapsedTimer per event id in a companion map shared by every instance, locking on that
 * map for each access, and reports elapsed whole seconds.
 */
package app.timer

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ElapsedTimeTracker {
    fun getElapsedTime(eventId: Long): Int {
        return synchronized(timers) { timerFor(eventId).elapsed(TimeUnit.SECONDS).toInt() }
    }

    fun observeElapsedSeconds(eventId: Long): Observable<Int> {
        // Polls every 100 ms from the start and emits only when the whole-second value changes.
        return Observable.interval(0, 100, TimeUnit.MILLISECONDS)
            .map { getElapsedTime(eventId) }
            .distinctUntilChanged()
    }

    fun setElapsedTime(eventId: Long, seconds: Int, frozen: Boolean) {
        synchronized(timers) {
            // Zero freezes even when frozen is false.
            if (frozen || seconds == 0) {
                timerFor(eventId).freezeAt(seconds.toLong(), TimeUnit.SECONDS)
            } else {
                timerFor(eventId).syncTo(seconds.toLong(), TimeUnit.SECONDS)
            }
        }
    }

    private fun timerFor(eventId: Long): ElapsedTimer = timers.getOrPut(eventId) { ElapsedTimer(12) }

    companion object {
        private val timers = HashMap<Long, ElapsedTimer>()
    }
}
