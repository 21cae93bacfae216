/*
 * Maps domain selections to view states, building a "market : name" label and a sport icon.
 * Freebet selections have their four promotional flags forced to false.
 */
package com.jaldavex.galsavex.feature.multiple

import com.jaldavex.galsavex.domain.models.Selection
import app.format.LocaleManager
import sport.SportIdMapper
import app.sport.icons.SportIcons

private fun Selection.buildSelectionLabel() = "$marketName : ${buildDisplayName()}"

private fun Selection.buildDisplayName(): String {
    // The handicap is added only when it is above zero, with one decimal in the current locale:
    // handicap 1.5 gives " 1.5" or " 1,5".
    return "$name${if (handicap > 0) {
        " %.1f".format(LocaleManager.currentLocale, handicap)
    } else {
        ""
    }}"
}

/**
 * A dradalor selection never shows the boost, cash-out, mission or multiplus flags.
 */
fun Selection.toSelectionUi() = SelectionViewState(
    id = this.id,
    isLive = this.isLive,
    stake = this.stake,
    isBoosted = !isFreebet && isBoosted,
    isAvailableForCashout = !isFreebet && isAvailableForCashout,
    isEligibleForMission = !isFreebet && isEligibleForMission,
    isAvailableForMultiplus = !isFreebet && isAvailableForMultiplus,
    eventName = this.eventName,
    resultText = this.buildSelectionLabel(),
    sportIcon = SportIdMapper.fromId(sportId).let(SportIcons::getSportResId),
    currentSelection = this,
)

/**
 * Keeps the input order, and an empty list gives an empty list.
 */
fun List<Selection>.toSelectionUiList(): List<SelectionViewState> {
    return this.map { it.toSelectionUi() }
}
