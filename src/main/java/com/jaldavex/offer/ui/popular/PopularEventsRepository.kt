/*
 * Turns periodically polled sport events into a stream of card-event results. A poller built from
 * only the first emission of the bets client's sport event fetch feeds `results`. `results` maps
 * each polled list to card events and wraps it in `Result`. `refresh` asks the same poller to
 * restart with an immediate fetch.
 */
package com.jaldavex.offer.ui.popular

import app.bets2.BetsRepository
import app.quatador.CardEvent
import app.quatador.mapCardEvents as toCardDomain
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import com.jaldavex.sdk.extension.Result
import com.jaldavex.sdk.polling.BasePoller
import com.jaldavex.sdk.polling.PollerFactory
import io.reactivex.Observable
import app.logging2.Logger
import app.ui2.ResourceProvider

class PopularEventsRepository(
    betsApiClient: BetsRepository,
    exceptionLogger: Logger,
    pollingProvider: PollerFactory,
    private val resourceProvider: ResourceProvider
) {
    private var pollable: BasePoller<List<SportEventDto>> =
        pollingProvider.create(betsApiClient.fetchSportEvents().firstOrError(), 5L, exceptionLogger)

    /**
     * A mapping or polling error becomes one `Result.failure` item, after which `onErrorReturn`
     * completes the stream, so later polls no longer reach this observable.
     */
    val results: Observable<Result<List<CardEvent>>> =
        pollable.autoStartObservable
            .map { sportEvents -> sportEvents.toCardDomain(resourceProvider) }
            .map { Result.success(it) }
            .onErrorReturn { Result.failure(it) }

    /**
     * Only reaches subscribers while `results` is being observed, since the shared poller runs
     * only while subscribed.
     */
    fun refresh() {
        pollable.startPolling2(refreshImmediately = true)
    }
}

/** Polls while subscribed: the first subscriber starts it, the last one to leave stops it. */
private val <T> BasePoller<T>.autoStartObservable get() = share()

private fun BasePoller<*>.startPolling2(refreshImmediately: Boolean) = startPolling(refreshImmediately)
