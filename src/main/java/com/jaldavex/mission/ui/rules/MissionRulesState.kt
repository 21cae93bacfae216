/*
 * Maps a Mission to the rules view state, pairing each rule's visibility flag with its display
 * text taken from the mission's display conditions and editorial conditions.
 */
package com.jaldavex.mission.ui.rules

import android.content.Context
import com.jaldavex.mission.R
import com.jaldavex.mission.model.Mission
import com.jaldavex.mission.ui.MissionTimeframeFormatter
import app.format.CurrencyFormatter
import app.format.OddsFormatter
import viewstate.MarketNumberViewState

fun Mission.toRulesViewState(
    title: String,
    appContext: Context,
    missionDateFormatter: MissionTimeframeFormatter
): MissionRulesViewState {
    // display may be null, so every rule value below is nullable, and a missing block hides all of
    // its rules.
    val conditions = display?.conditions
    val editorialConditions = display?.editorialConditions
    // The time frame is always computed and carries no visibility flag.
    val timeFrame = missionDateFormatter.formatTimeframe(this)
    // Text rules such as this one show only when non-blank, so both null and an empty string hide
    // the row.
    val match = editorialConditions?.events
    // Odds and stake show whenever present, even at zero, and are formatted from doubles.
    val minimalOdds = conditions?.minOdds
    val minimalStake = conditions?.minStake
    // The selections rule shows only for counts above 1, because compareValues ranks null below
    // any value. For example, null, 0 and 1 all hide the row while 3 shows it. Text is still built
    // for 0 or 1, just not shown.
    val minSelectionsCount = conditions?.minSelectionsCount
    val type = editorialConditions?.eligibleBets
    val access = editorialConditions?.access
    val order = editorialConditions?.order
    val reward = editorialConditions?.reward
    return MissionRulesViewState(
        title,
        timeFrame,
        MarketNumberViewState(!match.isNullOrBlank(), match),
        MarketNumberViewState(
            minimalOdds != null,
            minimalOdds?.let { OddsFormatter.formatOdds(it.toDouble()) },
        ),
        MarketNumberViewState(
            minimalStake != null,
            minimalStake?.let { CurrencyFormatter.formatAmountAdaptive(it.toDouble()) },
        ),
        MarketNumberViewState(
            compareValues(minSelectionsCount, 1) > 0,
            minSelectionsCount?.let { appContext.getString(R.string.Rules_MinSelectionsParam, it) },
        ),
        MarketNumberViewState(!type.isNullOrBlank(), type),
        MarketNumberViewState(!access.isNullOrBlank(), access),
        MarketNumberViewState(!order.isNullOrBlank(), order),
        MarketNumberViewState(!reward.isNullOrBlank(), reward),
    )
}
