/*
 * Mirrors app visibility: ON_START pushes true and ON_STOP pushes false into a BehaviorSubject
 * seeded with false, so new subscribers get the current state at once. The derived streams drop
 * repeated values, and whenUiLaunched waits for the first true.
 */
package com.jaldavex.sdk.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class AppLifecycleObserver : LifecycleObserver {

    private var uiLaunched = false

    private val foregroundSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)

    val appVisibilityObs: Observable<Boolean>
        get() = foregroundSubject.distinctUntilChanged()

    val foregroundEvents: Observable<Unit>
        get() = appVisibilityObs
            .filter { it }
            .map {}

    val backgroundEvents: Observable<Unit>
        get() = appVisibilityObs
            .filter { !it }
            .map {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onEnterForeground() {
        foregroundSubject.onNext(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onEnterBackground() {
        foregroundSubject.onNext(false)
    }

    fun whenUiLaunched(): Single<Boolean> {
        return if (uiLaunched) {
            Single.just(true)
        } else {
            // The flag is set only when a subscriber receives that first true, so later calls skip
            // the subject and succeed at once.
            foregroundSubject.filter { it }
                .firstOrError()
                .doOnSuccess { uiLaunched = true }
        }
    }

    /**
     * Never null, because the subject is seeded with false.
     */
    fun isVisible() = foregroundSubject.value!!
}
