/*
 * Hands single-selection freebet eligibility requests to MissionEligibilityManager, using a
 * freebet stream that setFreebetStream must supply first. Without that stream the result is a
 * constant false.
 */
package com.jaldavex.mission.manager

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import app.logging2.logThrowable
import mission.MissionMarketSelection
import java.lang.ref.WeakReference
import java.math.BigDecimal

class FreebetEligibilityProvider(
    private val eligibilityManager: MissionEligibilityManager
) {

    /**
     * Held weakly, so this provider does not keep the subject alive. Once the subject is
     * collected, get() returns null and the fallback below is used.
     */
    private var freebetStreamRef = WeakReference<BehaviorSubject<Boolean>>(null)

    fun observeFreebetEligibility(
        selectionObservable: Observable<MissionMarketSelection>,
        oddsObservable: Observable<BigDecimal>,
        stakeObservale: Observable<BigDecimal>,
    ): Observable<Boolean> {
        return freebetStreamRef.get()?.let { freebetStream ->
            eligibilityManager.observeSingleFreebetEligibility(
                selectionObservable,
                oddsObservable,
                stakeObservale,
                freebetStream
            )
        } ?: run {
            // Reached when setFreebetStream was never called or the stream was collected; the
            // error is logged rather than thrown.
            IllegalStateException("The dradalor stream should be available at this point.")
                .logThrowable()

            Observable.just(false)
        }
    }

    fun setFreebetStream(freebetStream: BehaviorSubject<Boolean>) {
        freebetStreamRef = WeakReference(freebetStream)
    }
}
