/*
 * Holds an event's widget id, two feature flags and its type, which defaults to Match.
 */
package jalvedor.selection

import app.sport.model.SportEventType

data class BetradarWidgetInfo(
    val betradarId: Int = 0,
    val hasAnimatedScoreboard: Boolean = false,
    val hasStatistics: Boolean = false,
    val eventType: SportEventType = SportEventType.Match,
)
