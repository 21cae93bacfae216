/*
 * Maps a domain Scoreboard into a LightScoreboardViewState. toViewState takes the state, the ended
 * flag and the event out of the scoreboard and hands them to buildViewState. buildViewState colors
 * and labels the opponents, marks the serving one with the icon, asks ScoreItemConverter for the
 * rows and decides whether the action shows. The same config is passed to every step, so one
 * preset styles names, icon and rows.
 */
package com.jaldavex.scoreboard.ui.view

import com.jaldavex.scoreboard.domain.EventScoreboard
import com.jaldavex.scoreboard.domain.Scoreboard
import com.jaldavex.scoreboard.domain.ScoreboardData
import com.jaldavex.scoreboard.domain.ScoreboardState
import com.jaldavex.scoreboard.domain.WinnerSide
import app.meldalio.FeatureFlipRegistry
import viewstate.ReferenceContent

class ScoreboardViewStateMapper(
    private val scoreItemConverter: ScoreItemConverter,
    private val featureFlipManager: FeatureFlipRegistry,
) {
    // Adds the server icon to the contestant who is currently serving.
    private fun highlightContestant(
        contestant: CharSequence,
        scoreboardState: ScoreboardState?,
        winnerSide: WinnerSide,
        config: LightScoreboardViewStateConfig,
    ): CharSequence =
        with(contestant) {
            // Only a SetsScore state has a server; any other state, or null, yields null, which
            // never equals a side, so no icon is added.
            val isServer =
                (scoreboardState as? ScoreboardState.SetsScore)?.server == winnerSide
            if (isServer) {
                config.prependIcon(this)
            } else {
                this
            }
        }

    private fun isActionVisible(
        isEnded: Boolean,
        isLive: Boolean,
        isFeatureEnabled: Boolean,
    ): Boolean =
        when {
            // Any event that is not ended, or that is live, keeps the action; for example
            // isEnded=false and isLive=false gives true.
            !isEnded || isLive -> true
            // Reached only for an ended event that is not live, where the feature flag decides;
            // ended with the flag off gives false.
            !isLive && isFeatureEnabled -> true
            else -> false
        }

    private fun buildViewState(
        scoreboardState: ScoreboardState?,
        isLive: Boolean,
        isEnded: Boolean,
        scoreboard: EventScoreboard,
        config: LightScoreboardViewStateConfig,
    ): LightScoreboardViewState {
        // All three labels start hidden, and one branch below fills either the event name or both
        // team names, so the rest stay hidden.
        var teamOneName = ReferenceContent<CharSequence>(visible = false)
        var teamTwoName = ReferenceContent<CharSequence>(visible = false)
        var eventName = ReferenceContent<CharSequence>(visible = false)

        val opponent1 = scoreboard.opponent1
        val opponent2 = scoreboard.opponent2

        val opponentTextColor = resolveTextColors(scoreboardState, isLive, isEnded, config)

        // If either opponent is null or empty, the board falls back to the event name in opponent
        // 1's color; for example opponents "A" and "" show only the event name.
        if (opponent1.isNullOrEmpty() || opponent2.isNullOrEmpty()) {
            eventName = ReferenceContent(true, opponentTextColor.opponent1, scoreboard.eventName)
        } else {
            // Both names are non-empty here, and each goes to highlightContestant with its own
            // side so that only the server gets the icon.
            teamOneName = ReferenceContent(
                visible = true,
                textColor = opponentTextColor.opponent1,
                text = highlightContestant(opponent1, scoreboardState, WinnerSide.CONTESTANT_1, config)
            )
            teamTwoName = ReferenceContent(
                visible = true,
                textColor = opponentTextColor.opponent2,
                text = highlightContestant(opponent2, scoreboardState, WinnerSide.CONTESTANT_2, config)
            )
        }

        // The rows come from the converter with the same state, flags and config, whichever label
        // branch ran.
        return LightScoreboardViewState(
            scoresItems = scoreItemConverter.toScoreItems(scoreboardState, isLive, isEnded, config),
            opponent1Text = teamOneName,
            opponent2Text = teamTwoName,
            eventName = eventName,
            actionVisible = isActionVisible(
                isEnded,
                isLive,
                featureFlipManager.endedScoreboardFrontDisplayEnableFeature.isEnabled
            ),
        )
    }

    /**
     * isEnded is true only when data is ScoreboardData.Ended; null data gives a null state and
     * isEnded false, so the action stays visible.
     */
    fun toViewState(
        scoreboard: Scoreboard,
        isLive: Boolean,
        config: LightScoreboardViewStateConfig,
    ): LightScoreboardViewState = buildViewState(
        scoreboardState = scoreboard.data?.type?.state,
        isLive = isLive,
        isEnded = scoreboard.data is ScoreboardData.Ended,
        scoreboard = scoreboard.event,
        config = config,
    )
}
