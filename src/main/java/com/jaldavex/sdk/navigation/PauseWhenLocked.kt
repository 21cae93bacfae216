package com.jaldavex.sdk.navigation

import io.reactivex.Observable

/**
 * Will pause emissions of original observable while EventLock state returns "locked" (true).
 */
fun <T : Any> Observable<T>.pauseWhenLocked(eventLock: EventLock): Observable<T> {
    // The lock state is inverted so that true means emissions may flow.
    return this.p(hu.akarnokd.rxjava2.operators.a_2.a(eventLock.stateObservable.map(Boolean::not)))
}
