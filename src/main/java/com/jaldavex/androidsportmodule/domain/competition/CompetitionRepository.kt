/*
 * Chooses which competition endpoint to query and wraps the per-competition queries in periodic
 * pollers. Paged event lists go straight to CompetitionApiClient. Competition events and outrights
 * are handed to PeriodicPager.Factory as call lambdas that the pager re-runs on its own schedule.
 */
package com.jaldavex.androidsportmodule.domain.competition

import app.meldalio.FeatureFlipRegistry
import app.logging2.Logger
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import com.jaldavex.sdk.paging.PagingDataSource
import com.jaldavex.sdk.paging.PagingPageItem
import com.jaldavex.sdk.paging.PagingRange
import com.jaldavex.sdk.paging.PeriodicPager
import io.reactivex.Single
import java.util.Date

class CompetitionRepository(
    private val competitionApiClient: CompetitionApiClient,
    featureFlipManager: FeatureFlipRegistry,
    exceptionLogger: Logger,
    private val pollingDataSouceProvider: PeriodicPager.Factory<SportEventDto>,
) {
    fun getEventsPage(
        range: PagingRange,
        sportId: Int?,
        competitionIds: List<Int>?,
        dates: List<Date>?,
    ): Single<PagingPageItem<SportEventDto>> {
        // A non-null sportId wins and competitionIds and dates are then ignored, so sportId 5 with
        // ids [3] asks only for sport 5.
        return if (sportId != null) {
            competitionApiClient.fetchEventsBySport(range, sportId)
        } else {
            competitionApiClient.fetchEventsByCompetitionIds(
                range = range,
                competitionIds = competitionIds,
                dates = dates,
            )
        }
    }

    fun createCompetitionEventsPolling(
        competitionId: Int,
    ): PagingDataSource<SportEventDto> {
        // Every cycle reloads the competition's full event list, not a range. The 5L period and
        // the immediate first fetch are shared with the outrights poller.
        return pollingDataSouceProvider.create(
            5L,
            apiCall = { competitionApiClient.fetchCompetitionEvents(competitionId) },
            emitImmediately = true,
        )
    }

    fun createCompetitionOutrightsPolling(
        competitionId: Int,
    ): PagingDataSource<SportEventDto> {
        // Uses the same settings as the events poller; only the endpoint called on each cycle
        // differs.
        return pollingDataSouceProvider.create(
            5L,
            apiCall = { competitionApiClient.fetchCompetitionOutrights(competitionId) },
            emitImmediately = true,
        )
    }
}
