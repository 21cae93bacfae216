/*
 * Builds the paged bet list source for one match-state filter by handing the shared builder a set
 * of fetch functions: a page loader, the live scoreboard lookup, a loader for the full bet list,
 * and, for the ongoing filter only, a cash-out offer lookup. Live and Ongoing read from the same
 * ongoing endpoints with the same cash-out widget list and differ only in the last boolean
 * argument. Ended and Won read ended bets with a smaller widget list, pass no list loader, and
 * differ only in their boolean flag.
 */
package com.jaldavex.evtavio.datasources

import betting.live.MatchState
import app.evtavio.CashoutRepository
import app.evtavio.CashoutWidgetType
import app.evtavio.LiveWidgetType
import app.evtavio.MyBetsRepository
import app.scoreboard.live.LiveScoreboardRepository
import io.reactivex.Single
import scroll.ScrollDataHolder

/**
 * Holds the three repositories and the builder, so each call to createBetsPagingSource returns a
 * new source wired to the same clients.
 */
class BetsPagingDataSourceFactory(
    private val myBetsApiClient: MyBetsRepository,
    private val scoreboardApiClient: LiveScoreboardRepository,
    private val cashoutApiClient: CashoutRepository,
    private val pollingPagingDataSourceProvider: BetsPagingDataSource.Builder,
) {
    fun createBetsPagingSource(
        scrollController: ScrollDataHolder,
        myBetsFilter: MatchState
    ): BetsPagingDataSource {
        // The when is used as a value, so the compiler demands a branch for each MatchState value;
        // a new value needs its own branch here.
        return when (myBetsFilter) {
            MatchState.Live -> {
                // The second and fourth arguments both wrap the repository range calls in nonNull,
                // turning its nullable Single into the non-null type the builder expects.
                pollingPagingDataSourceProvider.create(
                    scrollController,
                    { range ->
                        myBetsApiClient.getOngoingPage(
                            range,
                            listOf(
                                CashoutWidgetType.Scoreboard,
                                CashoutWidgetType.CashoutOffer,
                                CashoutWidgetType.Metagame
                            ),
                            false,
                            true
                        ).nonNull()
                    },
                    scoreboardApiClient::getLiveScoreboard,
                    { range ->
                        myBetsApiClient.getOngoingBets(
                            range,
                            listOf(
                                CashoutWidgetType.Scoreboard,
                                CashoutWidgetType.CashoutOffer,
                                CashoutWidgetType.Metagame
                            ),
                            false,
                            true
                        ).nonNull()
                    }
                )
            }
            // This is the only branch that passes a fifth argument,
            // cashoutApiClient::getCashoutOffers, so only this filter's source gets the cash-out
            // offer lookup.
            MatchState.Ongoing -> {
                pollingPagingDataSourceProvider.create(
                    scrollController,
                    { range ->
                        myBetsApiClient.getOngoingPage(
                            range,
                            listOf(
                                CashoutWidgetType.Scoreboard,
                                CashoutWidgetType.CashoutOffer,
                                CashoutWidgetType.Metagame
                            ),
                            false,
                            false
                        ).nonNull()
                    },
                    scoreboardApiClient::getLiveScoreboard,
                    { range ->
                        myBetsApiClient.getOngoingBets(
                            range,
                            listOf(
                                CashoutWidgetType.Scoreboard,
                                CashoutWidgetType.CashoutOffer,
                                CashoutWidgetType.Metagame
                            ),
                            false,
                            false
                        ).nonNull()
                    },
                    cashoutApiClient::getCashoutOffers
                )
            }
            // Passes null where the other branches pass the full-list loader.
            MatchState.Ended -> {
                pollingPagingDataSourceProvider.create(
                    scrollController,
                    { range ->
                        myBetsApiClient.getEndedBets(
                            range,
                            listOf(
                                LiveWidgetType.Scoreboard,
                                LiveWidgetType.Metagame
                            ),
                            false
                        ).nonNull()
                    },
                    scoreboardApiClient::getLiveScoreboard,
                    null
                )
            }
            // The same as Ended except that getEndedBets gets true as its last argument.
            MatchState.Won -> {
                pollingPagingDataSourceProvider.create(
                    scrollController,
                    { range ->
                        myBetsApiClient.getEndedBets(
                            range,
                            listOf(
                                LiveWidgetType.Scoreboard,
                                LiveWidgetType.Metagame
                            ),
                            true
                        ).nonNull()
                    },
                    scoreboardApiClient::getLiveScoreboard,
                    null
                )
            }
        }
    }
}

/** Rx emits no null, so the repository's nullable element types hold values only. */
@Suppress("UNCHECKED_CAST")
private fun <T : Any> Single<T?>.nonNull(): Single<T> = this as Single<T>
