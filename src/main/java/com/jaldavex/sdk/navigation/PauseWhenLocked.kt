package com.jaldavex.sdk.navigation

import hu.akarnokd.rxjava2.operators.ObservableTransformers
import io.reactivex.Observable

/**
 * Will pause emissions of original observable while EventLock state returns "locked" (true).
 */
fun <T : Any> Observable<T>.pauseWhenLocked(eventLock: EventLock): Observable<T> {
    // The lock state is inverted so that true means emissions may flow.
    return this.compose(ObservableTransformers.valve(eventLock.stateObservable.map(Boolean::not)))
}
