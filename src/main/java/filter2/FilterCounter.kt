/*
 * Builds the market filter list for an event: an All entry first, then one entry per category
 * sorted by position. Each entry carries the number of markets it matches. The current filter
 * decides which entry is marked selected.
 */
package filter2

import app.markets.mapper.EventMarketsDomain
import jalvedor.selection.EventMarket
import filter.ui.AllFilterUi
import filter.ui.FilterUi
import filter.ui.ItemFilterUi

internal fun EventMarketsDomain.buildFilters(currentFilter: FilterUi): List<FilterUi> =
    buildList {
        // This is null when the current filter is not an item filter, so no category entry is
        // selected.
        val currentCategory = (currentFilter as? ItemFilterUi<*>)?.id

        marketTypeCategories
            .sortedWith { category1, category2 ->
                compareValues(category1.position, category2.position)
            }
            .mapNotNull { categoryDomain ->
                categoryDomain.takeIf {
                    // A category named "All" is dropped because the All entry is added separately.
                    // A category with a null code is dropped as well.
                    categoryDomain.name != "All"
                }?.let {
                    categoryDomain.code
                }?.let { category ->
                    val count = markets.getCount(category)
                    ItemFilterUi(
                        id = category,
                        name = categoryDomain.name,
                        selected = category == currentCategory,
                        count = count,
                    ).takeIf { count != 0 }
                }
            }.also {
                // All is added even when no category survives. It counts every unsuspended market
                // because the category is null.
                add(AllFilterUi(currentFilter is AllFilterUi, markets.getCount(null)))
                addAll(it)
            }
    }

private fun List<EventMarket>.getCount(category: String?) = fold(0) { acc, eventBet ->
    acc + eventBet.getFilteredCount(category)
}

private fun EventMarket.getFilteredCount(category: String?): Int = if (isSuspended.not() && (
            category == null || categories.contains(category)
        )
) {
    // A suspended market counts 0; any other counts its marketCount, or 1 when that is zero or
    // less. For example, counts 3 and 0 plus one suspended market give 4.
    marketCount.takeIf { it > 0 } ?: 1
} else {
    0
}
