/*
 * Runs MarketsMapper under Robolectric, which supplies the application that ResourceProvider2
 * wraps, over one market of five single-selection rows. The list of EventMarketExpandedData passed
 * with the markets decides, by market id, whether every row is produced; the same mapper is called
 * three times with a different market state or expanded list.
 */
package app.markets.mapper

import app.market.expanded.EventMarketExpandedData
import app.market.model.MarketSelection
import app.market.model.OddSelection
import app.market.state.MarketItem
import app.ui2.ResourceProvider2
import jalvedor.selection.BetSelection2
import jalvedor.selection.EventMarket
import jalvedor.selection.SelectionGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The match page's markets laid out as rows. */
@RunWith(RobolectricTestRunner::class)
class MarketsMapperTest {

    @Test
    fun `past three rows a market folds behind see more until expanded, and a suspended one shows a placeholder`() {
        // Ids 1 to 5 are read back as each row's uiUniqueId, which tells which rows were produced
        // and in what order.
        val rows = (1L..5L).map { BetSelection2.SingleSelection(MarketSelection(oddSelection = OddSelection(id = it))) }
        val market = EventMarket(id = 7, formattedName = "Goals", rowSelectionsLayout = SelectionGroup.SingleGroup(rows))
        val mapper = MarketsMapper(ResourceProvider2(RuntimeEnvironment.getApplication()))
        fun items(market: EventMarket, expanded: List<EventMarketExpandedData>) =
            mapper.toMarketItems(EventMarketsDomain(markets = listOf(market)), expanded).single().marketItemsViewStates

        // Without an expanded entry only the first three of the five rows come out, and the
        // closing separator is marked expandable.
        val folded = items(market, emptyList())
        assertEquals(listOf(1L, 2L, 3L), folded.filterIsInstance<MarketItem.SelectionItem2>().map { it.marketSelectionsRowViewState.uiUniqueId })
        assertEquals(true, (folded.last() as MarketItem.SeparatorItem).isExpandable)
        // The entry's id, 7, matches the market's id, so all five rows come out.
        val open = items(market, listOf(EventMarketExpandedData(id = 7, isExpand = true)))
        assertEquals(5, open.count { it is MarketItem.SelectionItem2 })

        // A suspended market gives only a subtitle and a separator, with no selection rows at all.
        val suspended = items(market.copy(isSuspended = true), emptyList())
        assertEquals(listOf(MarketItem.SubtitleItem::class, MarketItem.SeparatorItem::class), suspended.map { it::class })
    }
}
