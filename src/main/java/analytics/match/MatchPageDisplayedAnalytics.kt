/*
 * Converts a MatchPageDisplayedEvent into a match_page_displayed Event. Ids and isLive become
 * strings, and the three has_* flags come from the event's scoreboard, streaming and statistics
 * checks.
 */
package analytics.match

import app.analytics4.Event

fun MatchPageDisplayedEvent.toAnalyticsEvent(): Event =
    Event(
        name = "match_page_displayed",
        params = mapOf(
            "is_live" to isLive.toString(),
            "sport_id" to sportId.toString(),
            "competition_id" to competitionId.toString(),
            "event_id" to eventId.toString(),
            "has_scoreboard" to hasAnimatedScoreboard().toString(),
            "has_streaming" to hasStreaming().toString(),
            "has_statistics" to hasStatistics().toString()
        )
    )
