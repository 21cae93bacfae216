/*
 * Loads sport events from the competition API through a Retrofit service that is built once from
 * the CDN Retrofit instance. Paged queries put offset, limit and a date-ascending sort into the
 * parameter map from QueryParamsBuilder. Each paged Response becomes a PagingPageItem, with the
 * total taken from a count header and the items from the body. Single-competition queries first
 * point each returned event back at its parent competition dto, then unwrap the event list, giving
 * an empty list when the dto has none.
 */
package com.jaldavex.androidsportmodule.domain.competition

import app.headers.CountHeaderReader
import app.headers.DateFormatHelper
import app.screenstate.QueryParamsBuilder
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import com.jaldavex.androidsportmodule.domain.models.UnifiedCompetitionDto
import com.jaldavex.sdk.paging.PagingPageItem
import com.jaldavex.sdk.paging.PagingRange
import io.reactivex.Single
import retrofit2.Response
import retrofit2.Retrofit
import java.util.Date

class CompetitionApiClient(
    retrofitCdn: Retrofit,
    private val cacheKeyHelper: QueryParamsBuilder,
) {
    /**
     * Created once in the constructor and shared by all four fetch methods.
     */
    private val competitionServiceCdn =
        retrofitCdn.create(CompetitionApi::class.java)

    fun fetchEventsByCompetitionIds(
        range: PagingRange,
        competitionIds: List<Int>?,
        dates: List<Date>?,
    ): Single<PagingPageItem<SportEventDto>> {
        // A list of ids [3, 7] is sent as the repeated parameter competitionIds=3&competitionIds=7.
        // Null ids send none. Dates are sent the same way, as repeated date parameters.
        return competitionServiceCdn.getEvents(
            cacheKeyHelper.buildParams(
                offset = range.offset,
                limit = range.limit,
                "sortBy" to "ByDateAsc",
            ),
            competitionIds,
            DateFormatHelper.formatDates(dates),
        ).map { it.toPagingPage() }
    }

    /**
     * Sends sportIds as the id in text, so 12 becomes "12", while -1 is sent as an empty string
     * instead. Competition ids and dates are passed as null here.
     */
    fun fetchEventsBySport(
        range: PagingRange,
        sportId: Int,
    ): Single<PagingPageItem<SportEventDto>> {
        return competitionServiceCdn.getEvents(
            cacheKeyHelper.buildParams(
                offset = range.offset,
                limit = range.limit,
                "sortBy" to "ByDateAsc",
                "sportIds" to sportId.takeUnless { it == -1 }?.toString().orEmpty(),
            ),
            null,
            null,
        ).map { it.toSportEventsPage() }
    }

    fun fetchCompetitionEvents(competitionId: Int): Single<List<SportEventDto>> {
        // doOnSuccess runs before map, so the list a subscriber receives already has its
        // competition back-references set.
        return competitionServiceCdn.getCompetition(competitionId, cacheKeyHelper.buildParams())
            .doOnSuccess(::linkCompetitionEvents)
            .map(::getEventsOrEmpty)
    }

    fun fetchCompetitionOutrights(competitionId: Int): Single<List<SportEventDto>> {
        return competitionServiceCdn.getCompetitionOutrights(competitionId, cacheKeyHelper.buildParams())
            .doOnSuccess(::linkCompetitionOutrights)
            .map(::getOutrightsOrEmpty)
    }

    /**
     * Retrofit's Response.body() is null for an unsuccessful call, which yields an empty page
     * rather than an error. The total is still read from the headers.
     */
    private fun Response<List<SportEventDto>>.toPagingPage() = PagingPageItem(
        totalItemsCount = CountHeaderReader.parseCountHeader(headers()),
        itemsList = body().orEmpty(),
    )

    private fun Response<List<SportEventDto>>.toSportEventsPage() = PagingPageItem(
        totalItemsCount = CountHeaderReader.parseCountHeader(headers()),
        itemsList = body().orEmpty(),
    )

    /**
     * Mutates the dto's events in place: each event's competition points at this dto, and each of
     * its markets gets the event's eventName as competitionName. A null event list or null market
     * list is skipped.
     */
    private fun linkCompetitionEvents(dto: UnifiedCompetitionDto) {
        dto.unifiedEvents?.forEach { sportEvent ->
            sportEvent.competition = dto
            sportEvent.markets?.forEach { market ->
                market.competitionName = sportEvent.eventName
            }
        }
    }

    private fun getEventsOrEmpty(it: UnifiedCompetitionDto) = it.unifiedEvents.orEmpty()

    private fun linkCompetitionOutrights(dto: UnifiedCompetitionDto) {
        dto.unifiedEvents?.forEach { sportEvent ->
            sportEvent.competition = dto
            sportEvent.markets?.forEach { market ->
                market.competitionName = sportEvent.eventName
            }
        }
    }

    private fun getOutrightsOrEmpty(it: UnifiedCompetitionDto): List<SportEventDto> {
        return it.unifiedEvents ?: emptyList()
    }
}
