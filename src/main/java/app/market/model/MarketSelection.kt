/*
 * Holds one market selection for display and reads its identity and boost flag from the nested odd
 * selection instead of storing them twice.
 */
package app.market.model

import app.betting.selection.SelectionStatus

data class MarketSelection(
    val name: String = "",
    val betTrend: Int? = null,
    val oddSelection: OddSelection = OddSelection(),
    val isHandicapDisplayed: Boolean = false,
    val handicap: Double = 0.0,
    val status: SelectionStatus = SelectionStatus.NONE
) {
    /**
     * Both properties delegate to oddSelection, so a default instance reports id -1 and isBoost
     * false.
     */
    val id get() = oddSelection.id
    val isBoost get() = oddSelection.isBoost
}
