/*
 * Extension properties give views of the generic layout bindings a second name. Each getter
 * returns one of the binding's fields as is, so reading the alias and reading the field give the
 * same view object. No view is created or looked up. Several aliases give one role to a view whose
 * field name says something else.
 */
package com.jaldavex.scoreboard.ui.view

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.ui.scoreboard.ContestantsBinding
import app.ui.scoreboard.RecyclerListBinding
import app.ui.scoreboard.ScoreboardStatsBinding
import app.ui.scoreboard.ScoreboardTeamsBinding
import com.jaldavex.scoreboard.ui.view.contestants.ContestantLeftView
import com.jaldavex.scoreboard.ui.view.contestants.ContestantRightView

// The scoreboard bindings' views under the names the scoreboard views read.

internal val RecyclerListBinding.scoreboardOpponent1: TextView get() = firstText
/**
 * Opponent 2 is the second text, just as opponent 1 is the first.
 */
internal val RecyclerListBinding.scoreboardOpponent2: TextView get() = secondText

/**
 * In the teams layout, contestant 1 is the home text and contestant 2 the away text; the stats
 * layout below uses first and second instead.
 */
internal val ScoreboardTeamsBinding.viewSetContestant1Card: TextView get() = homeTextView
internal val ScoreboardTeamsBinding.viewSetContestant2Card: TextView get() = awayTextView
internal val ScoreboardStatsBinding.viewSetContestant1Card: TextView get() = firstTextView
internal val ScoreboardStatsBinding.viewSetContestant2Card: TextView get() = secondTextView

/**
 * A ConstraintLayout Group, so setting its visibility applies to every view it references.
 */
internal val ContestantsBinding.scoreboardStandardScoreGroup: Group get() = infoGroup
internal val ContestantsBinding.scoreboardStandardScore: TextView get() = centerText
internal val ContestantsBinding.scoreboardStandardLeftContestant: ContestantLeftView get() = leftContestant
internal val ContestantsBinding.scoreboardStandardRightContestant: ContestantRightView get() = rightContestant
internal val ContestantsBinding.scoreboardStandardLeftScore: TextView get() = leftScoreText
internal val ContestantsBinding.scoreboardStandardRightScore: TextView get() = rightScoreText
/**
 * Card counts reuse the name and sub-text views: each side's red count goes to its name text and
 * its yellow count to its sub text.
 */
internal val ContestantsBinding.scoreboardStandardLeftCardRed: TextView get() = leftNameText
internal val ContestantsBinding.scoreboardStandardLeftCardYellow: TextView get() = leftSubText
internal val ContestantsBinding.scoreboardStandardRightCardRed: TextView get() = rightNameText
internal val ContestantsBinding.scoreboardStandardRightCardYellow: TextView get() = rightSubText
/**
 * The date goes in the left footer text and the hour in the right one.
 */
internal val ContestantsBinding.scoreboardStandardDate: TextView get() = footerLeftText
internal val ContestantsBinding.scoreboardStandardHour: TextView get() = footerRightText
