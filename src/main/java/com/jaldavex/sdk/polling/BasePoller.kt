/*
 * Repeats a subclass-built source on a seconds-based Rx interval and republishes results through a
 * size-one replay relay, so late subscribers get the latest value. Subclasses must push results
 * into relay themselves, since the subscription here ignores items. A failure republishes the
 * initial value and restarts after one interval.
 */
package com.jaldavex.sdk.polling

import com.jakewharton.rxrelay2.ReplayRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Abstracts functionalities of a poller: configurable source & polling logic
 *
 * @param T type of polled data
 */
abstract class BasePoller<T>(
        intervalInSeconds: Long,
        private val initialValue: T?
) {
    protected val relay = ReplayRelay.createWithSize<T>(1)
    private val pollingInterval = intervalInSeconds

    protected var subscription: Disposable? = null
        private set

    val observable: Observable<T>
        get() = relay.serialize()

    abstract fun createSource(interval: Observable<Long>): Observable<T>

    /**
     * Polling begins when the first subscriber arrives and stops once the shared stream's last
     * subscriber disposes.
     */
    fun share(): Observable<T> {
        return observable
            .doOnSubscribe { startPolling(true) }
            .doOnComplete { stopPolling() }
            .doOnDispose { stopPolling() }
            .share()
    }

    private fun applySource(interval: Observable<Long>): Observable<T> {
        return createSource(interval)
    }

    fun startPolling(immediateFire: Boolean = true) {
        // Only a delayed restart is skipped while a live subscription exists; an immediate start
        // always restarts.
        if (subscription?.isDisposed == false && !immediateFire) return

        stopPolling()

        // With 30 seconds and immediateFire false, ticks fire at 30, 60, 90 seconds; with true, at
        // 0, 30, 60.
        val interval = Observable.interval(if (immediateFire) 0L else pollingInterval.toLong(), pollingInterval, TimeUnit.SECONDS)
        subscription = applySource(interval)
            .subscribe({}, {
                // On failure, publish the initial value and restart polling after the regular delay
                initialValue?.let { value -> relay.accept(value) }
                subscription?.dispose()
                startPolling(false)
            })
    }

    fun stopPolling() {
        subscription?.dispose()
    }
}
