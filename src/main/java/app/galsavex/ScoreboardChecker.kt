/*
 * Decides whether a scoreboard may be shown by delegating the compatibility check to the injected
 * ScoreboardState.
 */
package app.galsavex

import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import app.sport.ScoreboardState

class ScoreboardChecker(
    private val regulationBehavior: ScoreboardState,
    cdnUrl: String,
) {
    fun canShowScoreboard(scoreboard: Scoreboard): Boolean = regulationBehavior.isCompatibleWith(scoreboard)

    companion object
}
