/*
 * Turns a scoreboard state or type into display rows, adding the user's login status to the live
 * and ended flags and the color preset.
 */
package com.jaldavex.scoreboard.ui.view

import com.jaldavex.scoreboard.domain.ScoreboardState
import com.jaldavex.scoreboard.domain.ScoreboardType
import app.function.Function0

/**
 * isLoggedFunction is invoked on every conversion rather than once, so a change in login status
 * shows up in the next rows built.
 */
class ScoreItemConverter(
    private val isLoggedFunction: Function0<Boolean>,
) {
    /**
     * The state may be null and is still used as the receiver of createRows, so that extension
     * must accept a nullable ScoreboardState.
     */
    internal fun toScoreItems(
        scoreboardState: ScoreboardState?,
        isLive: Boolean,
        isEnded: Boolean,
        config: LightScoreboardViewStateConfig
    ): List<ScoreboardItem> =
        scoreboardState.createRows(
            isEventLive = isLive,
            isEnded = isEnded,
            isLogged = isLoggedFunction.invoke(),
            config = config
        )

    /**
     * Same as toScoreItems, but starts from a ScoreboardType instead of a state.
     */
    internal fun toScoreItemsForType(
        type: ScoreboardType,
        isLive: Boolean,
        isEnded: Boolean,
        config: LightScoreboardViewStateConfig
    ): List<ScoreboardItem> =
        type.createRowsForType(
            isEventLive = isLive,
            isEnded = isEnded,
            isLogged = isLoggedFunction.invoke(),
            config = config
        )
}
