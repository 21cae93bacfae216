/*
 * Adds time expiry to SingleCache: each fresh success records the time and starts a timer that
 * calls clear after cacheDuration2 in durationUnit. single() treats the cache as expired once that
 * span has passed, or on invalidate, and then forces a new fetch.
 */
package app.cache

import app.ui2.SystemWrapper
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class TimedSingleCache<T>(
    fetchSingle: Single<T>,
    private val cacheDuration2: Long,
    private val durationUnit: TimeUnit,
    private val systemWrapper: SystemWrapper,
    cacheDuration: Long = 1
) : SingleCache<T>(fetchSingle, cacheDuration) {
    /**
     * A value of 0 makes the first single() call count as expired.
     */
    private var markedTime: Long = 0
    private var timerSubscription: Disposable? = null

    private fun markResultTimerAndStartTimer() {
        markedTime = systemWrapper.currentTimeMillis()
        timerSubscription?.dispose()
        timerSubscription = Completable.timer(cacheDuration2, durationUnit)
            .subscribe { clear() }
    }

    @Synchronized
    override fun clear() {
        timerSubscription?.dispose()
        super.clear()
    }

    @Synchronized
    override fun single(invalidate: Boolean): Single<T> {
        // Example: cacheDuration2 of 5 in SECONDS is 5000 ms; with markedTime 1000 and now 7000,
        // 6000 < 7000, so the cache has expired.
        val expired = invalidate || markedTime + TimeUnit.MILLISECONDS.convert(cacheDuration2, durationUnit) < systemWrapper.currentTimeMillis()
        val willMark = expired || getValue() == null
        // Stops the old timer so it cannot clear the result of the fetch about to start.
        if (expired) timerSubscription?.dispose()

        return super.single(expired).doOnSuccess {
            // Otherwise the cached single is re-used and needs no new mark
            if (willMark) markResultTimerAndStartTimer()
        }
    }
}
