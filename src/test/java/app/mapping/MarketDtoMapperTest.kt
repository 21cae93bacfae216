/*
 * Builds MarketDto values that differ only in layout code, selection rows, boost flag and
 * description id, maps them with MarketDtoMapper and checks the SelectionGroup subtype and flags
 * that come out. Each layout case is traced by selection ids, since every selection has the same
 * name pattern and odds.
 */
package app.mapping

import com.jaldavex.betting.api.MarketDto
import com.jaldavex.betting.api.SelectionDto
import jalvedor.selection.EventMarketInfo
import jalvedor.selection.SelectionGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A match's market as the offer shows it: its selections laid out by the market's layout, its flags. */
class MarketDtoMapperTest {

    private val mapper = MarketDtoMapper(SelectionDtoMapper())

    /**
     * Only the id and the name built from it vary; odds are 2.5 and every other field is null.
     */
    private fun selection(id: Long) =
        SelectionDto(id, "selection $id", 2.5, null, null, null, null, null, null, null, null, null, null, null)

    /**
     * rows is nullable so that a market without selections can be mapped; every other argument is
     * the same for all markets built here.
     */
    private fun market(layout: Int, rows: List<List<SelectionDto>>?, eligibleBoost: Boolean? = null, descriptionId: Int? = null) =
        MarketDto(9, "Match result", 0, false, true, eligibleBoost, descriptionId, "MRES", layout, null, null, null, rows, listOf("main"))

    /**
     * An empty EventMarketInfo is passed, so only the DTO decides the layout.
     */
    private fun layoutOf(market: MarketDto) = mapper.map(market, EventMarketInfo()).rowSelectionsLayout

    @Test
    fun `selections are laid out by the market's layout, else by the width of the first row`() {
        // Layout 0 with a first row three wide gives three columns; the two-wide second row is
        // padded, giving ids [1, 2, 3] and [4, 5, null].
        val threeWide = layoutOf(market(0, listOf(listOf(selection(1), selection(2), selection(3)), listOf(selection(4), selection(5)))))
        assertEquals(listOf(listOf(1L, 2L, 3L), listOf(4L, 5L, null)), (threeWide as SelectionGroup.ThreeGroup).list.map {
            listOf(it.column0?.oddSelection?.id, it.column1?.oddSelection?.id, it.column2?.oddSelection?.id)
        })

        val slider = layoutOf(market(1, listOf(listOf(selection(1), selection(2)), listOf(selection(3)))))
        // Rows [[1, 2], [3]] give columns [0, 0, 1]: each selection's column is the index of the
        // row it came from.
        assertEquals(listOf(0, 0, 1), (slider as SelectionGroup.SliderGroup).list.map { it.column })

        val scorers = layoutOf(market(2, listOf(listOf(selection(1), selection(2), selection(3)), listOf(selection(4)))))
        // Layout 2 puts the first row's three selections on the home side and the second row's one
        // on the away side.
        scorers as SelectionGroup.GoalScorerGroup
        assertEquals(3, scorers.homeMarketSelection.size)
        assertEquals(1, scorers.awayMarketSelection.size)

        // Both a null row list and a first row four wide are expected to give an empty SingleGroup
        // under layout 0.
        assertEquals(SelectionGroup.SingleGroup(emptyList()), layoutOf(market(0, null)))
        assertEquals(SelectionGroup.SingleGroup(emptyList()), layoutOf(market(0, listOf(List(4) { selection(it.toLong()) }))))
    }

    @Test
    fun `unknown flags read as off and the description id is kept`() {
        // With no boost flag and no description id, each flag checked here is expected to be
        // false.
        val unknown = mapper.map(market(0, null), EventMarketInfo())
        assertFalse(unknown.isSuspended)
        assertFalse(unknown.isAvailableForMultiplus)
        assertFalse(unknown.hasMarketDescription)

        val described = mapper.map(market(0, null, eligibleBoost = true, descriptionId = 42), EventMarketInfo())
        assertTrue(described.isAvailableForMultiplus)
        assertTrue(described.hasMarketDescription)
        // The description id, 42, becomes marketId; the DTO's own first field, 9, is not it.
        assertEquals(42, described.marketId)
    }
}
