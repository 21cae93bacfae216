/*
 * Models a pick on a market display: a single selection, a slider selection with its column index,
 * or a row of two or three columns.
 */
package jalvedor.selection

import app.market.model.MarketSelection

sealed class BetSelection2 {

    data class SingleSelection(val selection: MarketSelection) : BetSelection2()

    data class SliderSelection(val selection: MarketSelection, val column: Int) : BetSelection2()

    /**
     * Every column defaults to null, so a row can leave any column empty.
     */
    data class TwoSelection(
        val column0: MarketSelection? = null, val column1: MarketSelection? = null,
    ) : BetSelection2()

    data class ThreeSelection(
        val column0: MarketSelection? = null,
        val column1: MarketSelection? = null,
        val column2: MarketSelection? = null,
    ) : BetSelection2()
}
