/*
 * Custom layout showing two contestants, plus date and hour. The score appears either as a single
 * combined text or as per-side scores with red and yellow card counts. The score mode is fixed
 * from the showStandardScore XML attribute when the view is built. setViewState then pushes a
 * whole state object into the inflated views and can be called again for each update.
 */
package com.jaldavex.scoreboard.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.sdk.extension.setVisible
import app.ui.scoreboard.ContestantsBinding
import resources.StyleableIds

class StandardScoreboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ContestantsBinding =
        ContestantsBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Defaults to false when the attribute is not set, and is assigned only in init.
     */
    private var showStandardScore: Boolean = false

    init {
        val resungAttrs =
            context.obtainStyledAttributes(attrs, StyleableIds.StandardScoreboard, 0, 0)
        try {
            showStandardScore = resungAttrs.getBoolean(
                StyleableIds.StandardScoreboard_showStandardScore,
                false
            )
        } finally {
            // Recycling in finally releases the TypedArray even if reading the attribute throws.
            resungAttrs.recycle()
        }
    }

    fun setViewState(viewState: StandardScoreboardViewState) {
        setBackgroundColor(viewState.backgroundColor)
        // At most one score group can show, and neither does when scoreVisible is false. For
        // example, scoreVisible true with the attribute unset shows the per-side group.
        binding.scoreboardStandardScoreGroup.setVisible(viewState.scoreVisible && !showStandardScore)
        binding.scoreboardStandardScore.setVisible(viewState.scoreVisible && showStandardScore)
        binding.scoreboardStandardLeftContestant.setViewState(viewState.leftContestantViewState)
        binding.scoreboardStandardRightContestant.setViewState(viewState.rightContestantViewState)

        if (showStandardScore) {
            binding.scoreboardStandardRightContestant.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.scoreboardStandardLeftContestant.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.scoreboardStandardScore.text = viewState.score
        } else {
            with(binding) {
                scoreboardStandardLeftScore.text = viewState.leftScoreViewState?.score
                // A null side state passes null into bindCards, so that side's cards follow
                // bindCards' null handling and its score text is cleared.
                scoreboardStandardLeftCardRed.bindCards(viewState.leftScoreViewState?.redCards)
                scoreboardStandardLeftCardYellow.bindCards(viewState.leftScoreViewState?.yellowCards)
                scoreboardStandardRightScore.text = viewState.rightScoreViewState?.score
                scoreboardStandardRightCardRed.bindCards(viewState.rightScoreViewState?.redCards)
                scoreboardStandardRightCardYellow.bindCards(viewState.rightScoreViewState?.yellowCards)
            }
        }
        binding.scoreboardStandardDate.setVisible(viewState.dateVisible)
        binding.scoreboardStandardDate.text = viewState.date
        binding.scoreboardStandardHour.setVisible(viewState.hourVisible)
        binding.scoreboardStandardHour.text = viewState.hour
    }
}
