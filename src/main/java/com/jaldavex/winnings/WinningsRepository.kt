/*
 * Loads winnings from the API client, keeps the last successful result in memory, and exposes the
 * loading state and a completion signal through relays. loadWinnings caches only successful
 * fetches, because doOnSuccess runs before the error recovery, so a NoSuchElementException turned
 * into Winnings.EMPTY is never cached. Callers drive the loading state: startLoading pushes true,
 * and finishLoading pushes false and then emits one Unit event.
 */
package com.jaldavex.winnings

import com.jaldavex.winnings.domain.Winnings
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.Single
import java.util.NoSuchElementException

class WinningsRepository(private val winningsApiClient: WinningsApiClient) {
    /**
     * A BehaviorRelay replays the latest loading flag to new subscribers, but it holds no value
     * until startLoading or finishLoading is first called.
     */
    private val loadingRelay = BehaviorRelay.create<Boolean>()
    private val eventRelay = PublishRelay.create<Unit>()
    private var winnings: Winnings? = null

    private fun saveWinnings(fetchedWinnings: Winnings) {
        winnings = fetchedWinnings
    }

    // The API answers HTTP 204 when there are no winnings; Retrofit reports that
    // as NoSuchElementException, which is turned into empty winnings here.
    private fun recoverFromError(throwable: Throwable): Single<Winnings> {
        return if (throwable is NoSuchElementException) {
            Single.just(Winnings.EMPTY)
        } else {
            Single.error(throwable)
        }
    }

    private fun fetchWinnings(): Single<Winnings> {
        return winningsApiClient
            .getWinnings()
    }

    fun loadWinnings(): Single<Winnings> {
        return fetchWinnings()
            .doOnSuccess(::saveWinnings)
            .onErrorResumeNext(::recoverFromError)
    }

    fun getLoading(): Observable<Boolean> = loadingRelay

    /**
     * The return type is Relay rather than Observable, so callers can also accept events into it.
     */
    fun getEvents(): Relay<Unit> = eventRelay

    fun getWinnings(): Winnings? = winnings

    fun finishLoading() {
        loadingRelay.accept(false)
        eventRelay.accept(Unit)
    }

    fun startLoading() {
        loadingRelay.accept(true)
    }
}
