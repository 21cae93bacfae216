/*
 * Converts a MatchPageActionEvent into a match_page_action Event, sending the action's value and
 * every other field as a string parameter.
 */
package analytics.match

import app.analytics4.Event

fun MatchPageActionEvent.toAnalyticsEvent(): Event =
    Event(
        name = "match_page_action",
        params = mapOf(
            "action_name" to action.value,
            "is_live" to isLive.toString(),
            "sport_id" to sportId.toString(),
            "competition_id" to competitionId.toString(),
            "event_id" to eventId.toString()
        )
    )
