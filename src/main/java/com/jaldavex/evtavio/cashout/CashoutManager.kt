/*
 * Places a cashout through the repository. For a live bet with no token, it first runs a check,
 * waits for the delay the check returns, then places the cashout with the check's encrypted data.
 * It also exposes a relay that callers fire to tell subscribers that a placement changed.
 */
package com.jaldavex.evtavio.cashout

import app.cashout.placement.CashoutPlacement
import app.cashout.placement.CashoutPlacementDelay
import app.cashout.placement.CashoutPlacementResult
import app.evtavio.CashoutRepository
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class CashoutManager(private val apiClient: CashoutRepository) {

    /**
     * A PublishRelay replays nothing, so only subscribers present when notifyPlacementChanged
     * fires receive the signal.
     */
    private val placementRelay = PublishRelay.create<Unit>()
    val placementObservable: Observable<Unit> = placementRelay

    fun notifyPlacementChanged() = placementRelay.accept(Unit)

    fun placeCashout(
        cashoutPlacement: CashoutPlacement,
        placementToken: String?
    ): Single<CashoutPlacementResult> = when {
        // A live bet with no token takes the check, wait and place path. A bet that has a token,
        // or any non-live bet, goes straight to the repository with the token as given.
        cashoutPlacement.isLive && placementToken == null -> apiClient
            .checkCashout(cashoutPlacement.betId, cashoutPlacement.isLive)
            .flatMap { cashoutCheck ->
                scheduleCashoutPlacement(cashoutPlacement, cashoutCheck)
            }
        else -> apiClient.placeCashout(cashoutPlacement, placementToken)
    }

    /**
     * Single.timer waits the check's delay in seconds, so a delay of 3 places after three seconds.
     * The timer's emitted value is not used.
     */
    private fun scheduleCashoutPlacement(
        cashoutPlacement: CashoutPlacement,
        cashoutCheck: CashoutPlacementDelay
    ) = Single.timer(cashoutCheck.delay.toLong(), TimeUnit.SECONDS)
        .flatMap { placeCashoutAfterDelay(cashoutPlacement, cashoutCheck, it) }

    private fun placeCashoutAfterDelay(
        cashoutPlacement: CashoutPlacement,
        cashoutCheck: CashoutPlacementDelay,
        it: Long
    ) = apiClient.placeCashout(
        cashoutPlacement,
        cashoutCheck.encryptedData
    )
}
