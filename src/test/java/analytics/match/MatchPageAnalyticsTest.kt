/*
 * Checks that the match page's analytics events map to their event names and to parameter maps
 * whose values are all strings.
 */
package analytics.match

import org.junit.Assert.assertEquals
import org.junit.Test

class MatchPageAnalyticsTest {

    @Test
    fun `the displayed event sends every field as a string under its own key`() {
        // The seven arguments line up in order with the seven expected keys. The distinct numbers
        // 1, 22 and 333 show that each id lands under its own key.
        val event = MatchPageDisplayedEvent(true, 1, 22, 333, true, false, true).toAnalyticsEvent()

        assertEquals("match_page_displayed", event.name)
        assertEquals(
            mapOf(
                "is_live" to "true", "sport_id" to "1", "competition_id" to "22", "event_id" to "333",
                "has_scoreboard" to "true", "has_streaming" to "false", "has_statistics" to "true"
            ),
            event.params
        )
    }

    @Test
    fun `the action event carries the feature's label`() {
        val event = MatchPageActionEvent(MatchFeature.AnimatedScoreboard, false, 1, 2, 3).toAnalyticsEvent()

        assertEquals("match_page_action", event.name)
        // params is nullable, hence the !!. The feature AnimatedScoreboard must appear as the
        // label scoreboard, not under its own name.
        assertEquals("scoreboard", event.params!!["action_name"])
        assertEquals("false", event.params!!["is_live"])
    }
}
