package com.jaldavex.sdk.navigation

import hu.akarnokd.rxjava2.operators.ObservableTransformers
import io.reactivex.Observable
import java.util.Random
import java.util.concurrent.TimeUnit

// Holds back emissions while navigation is locked; after an unlock the lock is checked again after a random delay.
internal fun <T> Observable<T>.pauseWhenLocked(lockManager: NavigationLockManager): Observable<T> = lockManager
    .lockStateObservable
    .switchMap { locked ->
        if (!locked) {
            // The delay is 0 to 999 ms (0.42f gives 420 ms). The lock is read again afterwards, so
            // relocking during the wait keeps emissions held.
            Observable.timer((Random().nextFloat() * 1000).toLong(), TimeUnit.MILLISECONDS)
                .map { lockManager.isLocked }
        } else Observable.just(locked)
    }
    .map { !it }
    .let {
        // Opens while unlocked; starts open before any lock state arrives.
        compose(ObservableTransformers.valve<T>(it, true))
    }
