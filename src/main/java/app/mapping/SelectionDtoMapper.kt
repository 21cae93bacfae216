/*
 * Lays out a market's rows of SelectionDto as one SelectionGroup shape. A null input gives an
 * empty group. Goal-scorer and slider layouts are checked first, and otherwise the width of the
 * first row picks a one-, two- or three-column group. The one- and two-column paths fill a missing
 * cell with a default MarketSelection and log a JsonDataException, while the three-column path
 * leaves it null.
 */
package app.mapping

import app.betting.selection.SelectionType
import app.logging2.logThrowable
import app.market.model.MarketSelection
import app.market.model.toOddSelectionFromSelection
import jalvedor.selection.BetSelection2
import jalvedor.selection.SelectionGroup
import com.jaldavex.betting.api.SelectionDto
import com.jaldavex.sdk.extension.isTrue
import com.squareup.moshi.JsonDataException

class SelectionDtoMapper {

    /**
     * The order of the branches matters. The null check must run first because the later branches
     * dereference dtos, and the layout checks override the width checks. An empty list, or a first
     * row with zero or four or more entries, gives an empty SingleGroup.
     */
    fun toLayout(
        dtos: List<List<SelectionDto>>?,
        layoutType: SelectionType
    ): SelectionGroup {
        return when {
            dtos == null -> {
                SelectionGroup.SingleGroup(
                    emptyList()
                )
            }

            // Only the first two rows are used, and a missing row gives an empty list. Any further
            // rows are dropped.
            layoutType == SelectionType.GOAL_SCORER -> {
                SelectionGroup.GoalScorerGroup(
                    dtos.getOrNull(0).orEmpty().map {
                        buildSingle(it.toSelectionOrEmpty())
                    },
                    dtos.getOrNull(1).orEmpty().map {
                        buildSingle(it.toSelectionOrEmpty())
                    }
                )
            }
            // All rows are flattened into one list, and each slider records its row index as its
            // column. For example, [[a, b], [c]] gives a and b in column 0 and c in column 1.
            layoutType == SelectionType.SLIDER -> {
                dtos.mapIndexed { index, list ->
                    list.map { dto ->
                        BetSelection2.SliderSelection(
                            selection = dto.toSelectionOrEmpty(),
                            column = index
                        )
                    }
                }.flatten().let { sliders ->
                    SelectionGroup.SliderGroup(sliders)
                }
            }
            // Only the first row's size is checked. If the first row has two entries and a later
            // row has three, the TwoGroup keeps two cells per row and drops the third.
            dtos.getOrNull(0)?.size == 1 -> {
                buildSingleGroup(dtos)
            }

            dtos.getOrNull(0)?.size == 2 -> {
                buildTwoGroup(dtos)
            }

            dtos.getOrNull(0)?.size == 3 -> {
                buildThreeGroup(dtos)
            }

            else -> SelectionGroup.SingleGroup(emptyList())
        }
    }

    private fun buildSingle(selected: MarketSelection): BetSelection2.SingleSelection {
        return BetSelection2.SingleSelection(
            selection = selected
        )
    }

    /**
     * Each row contributes only its first entry. An empty row yields a default selection and is
     * logged.
     */
    private fun buildSingleGroup(items: List<List<SelectionDto>>): SelectionGroup.SingleGroup {
        return SelectionGroup.SingleGroup(
            list = items.map { row ->
                buildSingle(row.firstOrNull().toSelectionOrEmpty())
            }
        )
    }

    private fun buildTwoGroup(items: List<List<SelectionDto>>): SelectionGroup.TwoGroup {
        return SelectionGroup.TwoGroup(
            list = items.map { row ->
                BetSelection2.TwoSelection(
                    column0 = row.getOrNull(0).toSelectionOrEmpty(),
                    column1 = row.getOrNull(1).toSelectionOrEmpty()
                )
            }
        )
    }

    /**
     * toSelectionOrNull does not log, so a short row simply leaves its later columns null.
     */
    private fun buildThreeGroup(items: List<List<SelectionDto>>): SelectionGroup.ThreeGroup {
        return SelectionGroup.ThreeGroup(
            list = items.map { row ->
                BetSelection2.ThreeSelection(
                    column0 = row.getOrNull(0).toSelectionOrNull(),
                    column1 = row.getOrNull(1).toSelectionOrNull(),
                    column2 = row.getOrNull(2).toSelectionOrNull()
                )
            }
        )
    }

    /**
     * Null input logs a new JsonDataException and returns an empty MarketSelection instead of
     * failing. A missing handicap becomes 0.0.
     */
    private fun SelectionDto?.toSelectionOrEmpty(): MarketSelection {
        return this?.let { dto ->
            MarketSelection(
                dto.name,
                dto.betTrend,
                dto.toOddSelectionFromSelection(),
                dto.isHandicapDisplay.isTrue(),
                dto.handicap ?: 0.0
            )
        } ?: JsonDataException().logThrowable().let {
            MarketSelection()
        }
    }

    private fun SelectionDto?.toSelectionOrNull(): MarketSelection? {
        return this?.let { dto ->
            MarketSelection(
                dto.name,
                dto.betTrend,
                dto.toOddSelectionFromSelection(),
                dto.isHandicapDisplay.isTrue(),
                dto.handicap ?: 0.0
            )
        }
    }
}
