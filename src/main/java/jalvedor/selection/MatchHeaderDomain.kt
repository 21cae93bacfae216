/*
 * Gathers the scoreboard, ids, live and streaming flags and match status for one event; no field
 * has a default, and only betradarWidgetInfo is nullable.
 */
package jalvedor.selection

import com.jaldavex.scoreboard.domain.Scoreboard
import app.sport.model.MatchStatus

data class MatchHeaderDomain(
    val scoreboard: Scoreboard,
    val eventId: Long,
    val competitionId: Int,
    val competitionDisplayLogo: Boolean,
    val isLive: Boolean,
    val betradarWidgetInfo: BetradarWidgetInfo?,
    val matchStatus: MatchStatus,
    val hasStreaming: Boolean,
    val sportId: Long,
)
