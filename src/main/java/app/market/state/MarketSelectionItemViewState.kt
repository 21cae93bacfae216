/*
 * State of one selection cell, which is GONE unless a visibility is given.
 */
package app.market.state

import app.market.model.MarketSelection
import app.ui.Visibility

data class MarketSelectionItemViewState(
    val marketSelection: MarketSelection = MarketSelection(),
    val visibility: Visibility = Visibility.GONE
)
