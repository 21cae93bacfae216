/*
 * Dialog state; DisplayGameToResumeDialog carries the games offered for resuming.
 */
package app.casino2

import com.jaldavex.casino.domain.model.GameToResume

sealed class ResumeDialogState {

    data class DisplayGameToResumeDialog(
        val gamesToResume: List<GameToResume>
    ) : ResumeDialogState()
}
