/*
 * Arranges a market's selections into a SelectionGroup according to the requested layout type.
 * Selections are split by column number and then handled in one of several ways: zipped row by row
 * into two- or three-wide rows, kept as a flat list, split into home and away lists by line range,
 * or paired with their column for a slider. Zipped rows are as long as the longest column used,
 * with null cells where a shorter column runs out.
 */
package app.markets.mapper

import app.market.model.toMarketSelection
import jalvedor.selection.BetSelection2 as BetSelection
import jalvedor.selection.SelectionGroup
import com.jaldavex.androidsportmodule.domain.models.MarketDto
import com.jaldavex.betting.api.MarketSelectionDto

// Keeps selections whose line lies in [line, 2 * line)
internal fun List<MarketSelectionDto>.filterByLine(line: Int) =
    filter { it.line in line..<line * 2 }

internal fun MarketDto.buildLayout(layoutType: SelectionType): SelectionGroup {
    // Selections in any other column are ignored by the two- and three-column layouts, and
    // TWO_SELECTIONS never reads column 2.
    val column1 = selections.filter { it.column == 1 }
    val column2 = selections.filter { it.column == 2 }
    val column3 = selections.filter { it.column == 3 }

    return when (layoutType) {
        SelectionType.SINGLE_SELECTION -> SelectionGroup.SingleGroup(
            selections.map { BetSelection.SingleSelection(it.toMarketSelection()) }
        )

        // Pairs the first and third columns row by row
        SelectionType.TWO_SELECTIONS -> SelectionGroup.TwoGroup(
            List(maxOf(column1.size, column3.size)) { i ->
                BetSelection.TwoSelection(
                    column0 = column1.getOrNull(i)?.toMarketSelection(),
                    column1 = column3.getOrNull(i)?.toMarketSelection()
                )
            }
        )

        SelectionType.THREE_SELECTIONS -> SelectionGroup.ThreeGroup(
            List(maxOf(column1.size, column2.size, column3.size)) { i ->
                BetSelection.ThreeSelection(
                    column0 = column1.getOrNull(i)?.toMarketSelection(),
                    column1 = column2.getOrNull(i)?.toMarketSelection(),
                    column2 = column3.getOrNull(i)?.toMarketSelection()
                )
            }
        )

        SelectionType.GOAL_SCORER -> SelectionGroup.GoalScorerGroup(
            homeMarketSelection = selections.filterByLine(100).map { BetSelection.SingleSelection(it.toMarketSelection()) },
            awayMarketSelection = selections.filterByLine(300).map { BetSelection.SingleSelection(it.toMarketSelection()) }
        )

        SelectionType.SLIDER_SELECTION -> SelectionGroup.SliderGroup(
            selections.map { BetSelection.SliderSelection(it.toMarketSelection(), it.column) }
        )
    }
}
