package effect

import com.jaldavex.casino.domain.model.GameToResume

/**
 * One-shot effects of the casino screens' base view model.
 */
sealed class BaseCasinoViewEffect {
    /** Games left unfinished in an earlier session: the screen offers to resume them. */
    data class DisplayGameToResumeDialog(val games: List<GameToResume>) : BaseCasinoViewEffect()
}
