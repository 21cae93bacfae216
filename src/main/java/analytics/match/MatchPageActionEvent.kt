/*
 * Holds one match page action and its context, which toAnalyticsEvent turns into parameters.
 */
package analytics.match

data class MatchPageActionEvent(
    val action: MatchFeature,
    val isLive: Boolean,
    val sportId: Long,
    val competitionId: Long,
    val eventId: Long
)
