package app.mapping

import com.jaldavex.scoreboard.domain.ScoreboardData
import com.jaldavex.scoreboard.domain.toScoreboardData
import com.jaldavex.scoreboard.dto.ScoreboardDto

/**
 * The event's live scoreboard as the match header holds it: none when the event has no
 * scoreboard or its status is unknown.
 */
class ScoreboardConverter {
    fun toScoreboardData(scoreboard: ScoreboardDto?): ScoreboardData? = scoreboard?.toScoreboardData()
}
