/*
 * Chooses a selection group for a MarketDto from its marketTypeLayout value. Unrecognised values
 * fall back to a single selection.
 */
package app.markets.mapper

import com.jaldavex.androidsportmodule.domain.models.MarketDto
import app.markets.mapper.SelectionType as SelectionGroup

fun MarketDto.toMarketType(): SelectionGroup {

    return when (marketTypeLayout) {
        0, 3 -> {
            when {
                // Under these two layout values, goal scorer markets get their own group.
                isGoalScorerMarket -> SelectionGroup.GOAL_SCORER
                else -> SelectionGroup.SINGLE_SELECTION
            }
        }

        1 -> SelectionGroup.SLIDER_SELECTION
        2 -> {
            // Counts distinct selection columns, e.g. columns 1, 2, 1 give 2 and TWO_SELECTIONS;
            // an empty selection list gives 0 and lands in THREE_SELECTIONS.
            when (selections.map { selection -> selection.column }.distinct().count()) {
                1 -> SelectionGroup.SINGLE_SELECTION
                2 -> SelectionGroup.TWO_SELECTIONS
                else -> SelectionGroup.THREE_SELECTIONS
            }
        }

        else -> SelectionGroup.SINGLE_SELECTION
    }
}
