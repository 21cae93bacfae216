package search.cta

import app.analytics4.Event
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A pick in the offer search is tracked with what was typed and the ids of what was picked.
 */
class SearchItemCtaTest {

    @Test
    fun `a search pick is tracked with its input and only the ids it has`() {
        assertEquals(
            Event("search_item_cta", mapOf("search_input" to "ben", "sport_id" to "1", "competition_id" to "7")),
            SearchItemCta.withSportAndCompetition("ben", competitionId = 7, sportId = 1).toEvent()
        )
        assertEquals(
            Event("search_item_cta", mapOf("search_input" to "ben", "event_id" to "42")),
            SearchItemCta.withEventId("ben", 42L).toEvent()
        )
    }
}
