/*
 * True when at least one selection in the list is boosted.
 */
package app.match.card

import app.market.model.MarketSelection

fun List<MarketSelection>.anySelectionFlagged() = any {
    it.isBoost
}
