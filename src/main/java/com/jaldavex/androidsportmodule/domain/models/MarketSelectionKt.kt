/*
 * Finds the selection, in any of this event's markets, whose id equals the given selection's id; a
 * null argument or no match gives null.
 */
@file:JvmName("MarketSelectionKt")

package com.jaldavex.androidsportmodule.domain.models

import com.jaldavex.betting.api.MarketSelectionDto
import app.market.model.OddSelection

fun UiSportEvent.findMarketSelection(selection: OddSelection?): MarketSelectionDto? {
    if (selection == null) {
        return null
    }
    return markets.flatMap { it.selections }
        .firstOrNull { it.id == selection.id }
}
