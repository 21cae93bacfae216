/*
 * Loads one event's detail from the CDN Retrofit service and turns it into an EventDomain. A
 * feature flag, read on each call, picks the route. The v5 response goes straight to fromEventDto.
 * The v4 response has its markets and selections sorted in place first and then goes to
 * toEventDomain. Query params are rebuilt for every request.
 */
package app.match.detail

import app.screenstate.QueryParamsBuilder
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import app.meldalio.FeatureFlipRegistry
import io.reactivex.Single
import app.markets.mapper.EventDomain
import app.markets.mapper.EventDomainConverter
import retrofit2.Retrofit

class MatchDetailRepository(
    private val retrofitCdn: Retrofit,
    private val cacheKeyHelper: QueryParamsBuilder,
    private val featureFlipManager: FeatureFlipRegistry,
    private val eventDomainConverter: EventDomainConverter
) {

    /**
     * Created once from the CDN Retrofit instance and reused for both routes.
     */
    private val matchServiceCdn = retrofitCdn.create(EventApi::class.java)

    fun getMatchDetail(eventId: Long): Single<EventDomain> {
        return if (featureFlipManager.newEventIdRouteFrontEnabledFeature.isEnabled()) {
            matchServiceCdn
                .getEventV5(eventId, cacheKeyHelper.buildParams())
                .map(eventDomainConverter::fromEventDto)
        } else {
            // The v4 route gets its markets and selections sorted before conversion
            matchServiceCdn
                .getEventV4(eventId, cacheKeyHelper.buildParams())
                .map(SportEventDto::sortMarket)
                .map(SportEventDto::sortMarketSelections)
                .map(eventDomainConverter::toEventDomain)
        }
    }
}
