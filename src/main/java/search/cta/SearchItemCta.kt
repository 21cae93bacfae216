/*
 * A search call-to-action that becomes a search_item_cta analytics Event, either through
 * CtaProvider.toEvent or directly. The factory methods fill only the ids that fit each kind of
 * result and leave the rest null.
 */
package search.cta

import app.analytics4.Event
import com.jaldavex.sdk.extension.putNonEmpty
import v4.CtaProvider

data class SearchItemCta(
    val searchInput: String,
    val sportId: Int? = null,
    val competitionId: Int? = null,
    val eventId: Long? = null
) : CtaProvider {

    override fun toEvent(): Event = toAnalyticsEvent()

    fun toAnalyticsEvent(): Event {
        // search_input is always present, and each id is passed to putNonEmpty as its string form,
        // or as null when the id is unset.
        val properties = mutableMapOf("search_input" to searchInput)
            .putNonEmpty("sport_id", sportId?.toString())
            .putNonEmpty("competition_id", competitionId?.toString())
            .putNonEmpty("event_id", eventId?.toString())
        return Event("search_item_cta", properties)
    }

    companion object Factory {

        /**
         * competitionId comes before sportId in this parameter list, unlike the constructor's
         * order.
         */
        fun withSportAndCompetition(searchInput: String, competitionId: Int, sportId: Int): SearchItemCta {
            return SearchItemCta(searchInput = searchInput, sportId = sportId, competitionId = competitionId)
        }

        fun withEventId(searchInput: String, eventId: Long): SearchItemCta {
            return SearchItemCta(searchInput = searchInput, eventId = eventId)
        }

        fun withSportId(searchInput: String, sportId: Int): SearchItemCta {
            return SearchItemCta(searchInput = searchInput, sportId = sportId)
        }
    }
}
