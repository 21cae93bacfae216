/*
 * Turns the markets in an EventMarketsDomain into MarketViewState objects for display, and its hot
 * markets into HotMarketViewState objects. toMarketItems sends each market through toMarketItem,
 * which builds a banner and then picks a row builder by the market's layout kind, or placeholder
 * rows if the market is suspended. Each row builder cuts long lists down with filterByExpansion
 * and ends its section with an expandable separator. That separator carries the
 * EventMarketExpandedData the caller later passes back in, so expansion state goes round this
 * loop. Resources come from the ResourceProvider given to the constructor.
 */
package app.markets.mapper

import app.betting.selection.HotMarketDomain
import app.market.expanded.EventMarketExpandedData
import app.market.state.HotMarketViewState
import app.market.state.MarketBannerViewState
import app.market.state.MarketItem
import app.market.state.MarketSelectionItemViewState
import app.market.state.MarketSelectionsRowViewState
import app.market.state.MarketSubtitleViewState
import app.market.state.MarketViewState
import app.res.ColorIds
import app.res.DimenIds
import app.res.StringResourceIds
import app.res.TextAppearanceIds
import app.ui.Visibility
import app.ui2.ResourceProvider
import jalvedor.selection.BetSelection2
import jalvedor.selection.EventMarket
import jalvedor.selection.SelectionGroup
import com.jaldavex.androidsportmodule.features.match.newmatchpage.getDefaultTimeout
import com.jaldavex.androidsportmodule.features.match.newmatchpage.isAnyOfTwoEnabled
import com.jaldavex.androidsportmodule.features.match.newmatchpage.isAnyTabEnabled
import com.jaldavex.androidsportmodule.features.match.newmatchpage.isPrimaryEnabled
import com.jaldavex.androidsportmodule.features.match.newmatchpage.isSecondaryEnabled
import com.jaldavex.androidsportmodule.features.match.newmatchpage.toVisibleState

/**
 * Maps domain models to view state models for UI rendering
 */
class MarketsMapper(
    private val resourceProvider: ResourceProvider
) {
    /**
     * Returns the row spacing when a selection is enabled, otherwise 0
     */
    private fun getExpandedSpacing(isExpanded: Boolean): Int {
        // Every builder passes in a flag it computed over all selections in the group, not just
        // the visible ones. So every row of one section gets the same margin.
        return if (!isExpanded) 0 else {
            resourceProvider.getDimen(DimenIds.expandedSpacing)
        }
    }

    /**
     * Converts a hot market domain model to view state
     */
    private fun toHotMarketItem(item: HotMarketDomain): HotMarketViewState {
        // Hot market selections are always marked VISIBLE. No expansion or suspension check
        // applies to them.
        val selectionItemViewState = MarketSelectionItemViewState(
            marketSelection = item.marketSelection,
            visibility = Visibility.VISIBLE
        )
        return HotMarketViewState(
            marketSelection = selectionItemViewState,
            marketTitle = item.marketTitle
        )
    }

    /**
     * Converts an event market domain model to view state
     */
    private fun toMarketItem(
        item: EventMarket,
        isExpandedList: List<EventMarketExpandedData>?,
    ): MarketViewState {
        // The view state id and the banner's marketId both come from the market id. Expansion
        // lookups in isExpanded match on this same id.
        val id = item.id
        val marketId = item.id
        val hasBoost = item.hasBoost
        val isAvailableForBoost = item.isAvailableForMultiplus
        val isAvailableForCashout = item.isAvailableForCashout
        val hasMarketDescription = item.hasMarketDescription
        val formattedName = item.formattedName
        val banner = MarketBannerViewState(
            marketId = marketId,
            boostedOddsIconVisible = hasBoost,
            multiplusIconVisible = isAvailableForBoost,
            cashoutIconVisible = isAvailableForCashout,
            hintIconVisible = hasMarketDescription,
            marketTitle = formattedName
        )

        // A suspended market skips its layout entirely and shows only the placeholder title and
        // separator, whatever rowSelectionsLayout holds.
        val items = if (item.isSuspended) {
            buildPlaceholderItems(resourceProvider)
        } else {
            // This when is used as a value and has no else branch. A new SelectionGroup kind will
            // not compile until it gets its own branch here.
            when (val selectionGroup = item.rowSelectionsLayout) {
                is SelectionGroup.SingleGroup -> {
                    buildSingleColumnItems(
                        selectionGroup = selectionGroup,
                        market = item,
                        isExpandedList = isExpandedList
                    )
                }
                is SelectionGroup.TwoGroup -> {
                    buildPairItems(
                        selectionGroup = selectionGroup,
                        market = item,
                        isExpandedList = isExpandedList
                    )
                }
                is SelectionGroup.ThreeGroup -> {
                    buildTripleItems(
                        selectionGroup = selectionGroup,
                        market = item,
                        isExpandedList = isExpandedList
                    )
                }
                is SelectionGroup.SliderGroup -> {
                    buildGroupedItems(
                        selectionGroup = selectionGroup,
                        market = item,
                        isExpandedList = isExpandedList
                    )
                }
                is SelectionGroup.GoalScorerGroup -> {
                    buildTwoColumnItems(
                        selectionGroup = selectionGroup,
                        market = item,
                        isExpandedList = isExpandedList
                    )
                }
            }
        }
        return MarketViewState(
            id = id,
            marketBannerViewState = banner,
            marketItemsViewStates = items
        )
    }

    /**
     * Keeps the first three selections, or all of them when the group is expanded
     */
    private fun <T> List<T>.filterByExpansion(
        market: EventMarket,
        expandedList: List<EventMarketExpandedData>?,
        isHomeTeam: Boolean = false
    ): List<T> {
        // isExpanded is looked up again for each element, but its answer does not depend on the
        // index. So the result is either the whole list or its first three items. Example: five
        // selections with no matching expanded entry keep indices 0, 1 and 2; with a matching
        // entry they keep all five.
        return filterIndexed { index, _ ->
            var isOfMaxSize = index < 3
            if (isExpanded(expandedList, market, isHomeTeam)) {
                isOfMaxSize = true
            }
            isOfMaxSize
        }
    }

    /**
     * Creates two-column items layout
     */
    private fun buildTwoColumnItems(
        selectionGroup: SelectionGroup.GoalScorerGroup,
        market: EventMarket,
        isExpandedList: List<EventMarketExpandedData>?
    ): List<MarketItem> {
        // This flag only sets the vertical margin of the home rows through getExpandedSpacing. It
        // does not affect how many rows are shown.
        val homeMarketExpanded = selectionGroup.homeMarketSelection.any {
            it.isPrimaryEnabled()
        }
        val awayMarketExpanded = selectionGroup.awayMarketSelection.any {
            it.isPrimaryEnabled()
        }

        // A subtitle row is added only when contestant1 has a non-null name. Otherwise this
        // section starts straight with the selection rows.
        val homeTitle = market.eventInfo.contestant1?.name?.let { title ->
            val home = MarketSubtitleViewState(
                title,
                TextAppearanceIds.subtitle,
                resourceProvider.getColor(ColorIds.subtitleColor),
            )
            listOf(MarketItem.SubtitleItem(home))
        }.orEmpty()

        // Passing true makes the lookup match only entries whose isHomeTeam is true. So the home
        // and away halves of one market expand on their own.
        val homeItems = selectionGroup
            .homeMarketSelection
            .filterByExpansion(market, isExpandedList, true)
            .map { item ->
                val homeViewState = MarketSelectionsRowViewState(
                    uiUniqueId = item.selection.id,
                    marketSelectionItemColumn1 = item.selection.toVisibleState(),
                    verticalMargin = getExpandedSpacing(homeMarketExpanded)
                )
                MarketItem.SelectionItem2(
                    marketSelectionsRowViewState = homeViewState
                )
            }

        // isExpandable uses the full list size, matching the three-item cut in filterByExpansion.
        // A home list of exactly three shows no expand control. The isHomeTeam flag stored here is
        // what lets a later isExpanded call with isHomeTeam true find this entry.
        val homeSeparator = MarketItem.SeparatorItem(
            column = 0,
            isExpandable = selectionGroup.homeMarketSelection.size > 3,
            hasBottomSeparator = true,
            expandedData = EventMarketExpandedData(
                id = market.id,
                isExpand = isExpanded(isExpandedList, market, isHomeTeam = true),
                isHomeTeam = true
            )
        )

        // Same as the home title, but for contestant2. The away subtitle is dropped when that name
        // is null.
        val awayTitle = market.eventInfo.contestant2?.name?.let { title ->
            val away = MarketSubtitleViewState(
                title,
                TextAppearanceIds.subtitle,
                resourceProvider.getColor(ColorIds.subtitleColor),
            )
            listOf(MarketItem.SubtitleItem(away))
        }.orEmpty()

        // Passing false means the away half only matches entries whose isHomeTeam is false.
        val awayItems = selectionGroup
            .awayMarketSelection
            .filterByExpansion(market, isExpandedList, false)
            .map { item ->
                val viewState = MarketSelectionsRowViewState(
                    uiUniqueId = item.selection.id,
                    marketSelectionItemColumn1 = item.selection.toVisibleState(),
                    verticalMargin = getExpandedSpacing(awayMarketExpanded)
                )
                MarketItem.SelectionItem2(
                    marketSelectionsRowViewState = viewState
                )
            }
        // Only this last separator takes the section bottom margin and the rounded corner, so the
        // two halves render as one card. The home separator draws a bottom separator line instead.
        val awaySeparator = MarketItem.SeparatorItem(
            column = 1,
            isExpandable = selectionGroup.awayMarketSelection.size > 3,
            bottomMargin = resourceProvider.getDimen(DimenIds.sectionBottomMargin),
            hasRoundedBottomCorner = true,
            expandedData = EventMarketExpandedData(
                id = market.id,
                isExpand = isExpanded(isExpandedList, market, isHomeTeam = false)
            )
        )

        // The order here is the display order: home title, home rows, home separator, then the
        // same three for away. An empty subtitle list adds nothing.
        return listOf(
            homeTitle,
            homeItems,
            listOf(homeSeparator),
            awayTitle,
            awayItems,
            listOf(awaySeparator)
        ).flatten()
    }

    /**
     * Creates single column items layout
     */
    private fun buildSingleColumnItems(
        selectionGroup: SelectionGroup.SingleGroup,
        market: EventMarket,
        isExpandedList: List<EventMarketExpandedData>?
    ): List<MarketItem> {
        // Any primary-enabled selection gives every row the expanded spacing.
        val isExpanded = selectionGroup.list.any {
            it.isPrimaryEnabled()
        }

        // Uses the default isHomeTeam of false, as do the separator below and the other
        // single-section layouts.
        val rows = selectionGroup.list
            .filterByExpansion(market, isExpandedList)
            .map { item ->
                MarketItem.SelectionItem2(
                    marketSelectionsRowViewState = MarketSelectionsRowViewState(
                        uiUniqueId = item.selection.id,
                        marketSelectionItemColumn1 = item.selection.toVisibleState(),
                        verticalMargin = getExpandedSpacing(isExpanded)
                    )
                )
            }

        val separator = MarketItem.SeparatorItem(
            isExpandable = selectionGroup.list.size > 3,
            bottomMargin = resourceProvider.getDimen(DimenIds.sectionBottomMargin),
            hasRoundedBottomCorner = true,
            expandedData = EventMarketExpandedData(
                id = market.id,
                isExpand = isExpanded(isExpandedList, market)
            )
        )
        return listOf(
            rows,
            listOf(separator)
        ).flatten()
    }

    /**
     * Creates grouped items layout, one section per column
     */
    private fun buildGroupedItems(
        selectionGroup: SelectionGroup.SliderGroup,
        market: EventMarket,
        isExpandedList: List<EventMarketExpandedData>?
    ): List<MarketItem> {
        // Only isSecondaryEnabled is checked here. It sets the spacing for every row across all
        // columns.
        val isAnyThirdEnabled = selectionGroup.list.any { item: BetSelection2.SliderSelection ->
            item.isSecondaryEnabled()
        }
        val items = selectionGroup.list
        // Sorting comes before the three-item cut, so a collapsed market keeps the first three
        // selections overall, not three per column. Example: columns [1, 0, 0, 1] sort to [0, 0,
        // 1, 1]. Three survive, giving group 0 with two rows and group 1 with one. groupBy keeps
        // the order in which keys first appear, so groups come out in ascending column order.
        val byGroups = items
            .sortedBy { it.column }
            .filterByExpansion(market, isExpandedList)
            .groupBy { it.column }
            .map { entry ->
                entry.value.map { thirdSelection ->
                    val metadata = thirdSelection.selection.let {
                        MarketSelectionsRowViewState(
                            uiUniqueId = it.id,
                            marketSelectionItemColumn1 = it.toVisibleState(),
                            verticalMargin = getExpandedSpacing(isAnyThirdEnabled)
                        )
                    }
                    MarketItem.SelectionItem2(
                        marketSelectionsRowViewState = metadata
                    )
                }.toMutableList<MarketItem>().apply {
                    // Each column group is closed by its own separator, tagged with the column key
                    // and not rounded. The rounded corner is left for the final separator.
                    add(
                        MarketItem.SeparatorItem(
                            column = entry.key,
                            hasRoundedBottomCorner = false
                        )
                    )
                }
            }
            .flatten()
            .toMutableList()

        // The closing separator reuses the same market-wide expansion lookup as filterByExpansion.
        // So it controls all columns together.
        val lastSeparator = MarketItem.SeparatorItem(
            isExpandable = selectionGroup.list.size > 3,
            bottomMargin = resourceProvider.getDimen(DimenIds.sectionBottomMargin),
            hasRoundedBottomCorner = true,
            expandedData = EventMarketExpandedData(
                id = market.id,
                isExpand = isExpanded(isExpandedList, market)
            )
        )

        // Appended after all column groups, so the list always ends with the rounded, expandable
        // separator.
        byGroups.add(lastSeparator)
        return byGroups
    }

    /**
     * Creates placeholder items for suspended markets
     */
    private fun buildPlaceholderItems(
        resProvider: ResourceProvider
    ): List<MarketItem> {
        // The title text and colour come from the provider passed in here, not from the class
        // field.
        val title = MarketSubtitleViewState(
            title = resProvider.getString(
                StringResourceIds.placeholderTitle
            ),
            textAppearance = TextAppearanceIds.title,
            textColor = resProvider.getColor(ColorIds.titleColor),
        )
        val single = MarketItem.SubtitleItem(
            marketSubtitleViewState = title
        )
        val separator = MarketItem.SeparatorItem(
            bottomMargin = resProvider.getDimen(DimenIds.sectionBottomMargin),
            hasRoundedBottomCorner = true
        )

        return listOf(single, separator)
    }

    /**
     * Creates triple column items layout
     */
    private fun buildTripleItems(
        selectionGroup: SelectionGroup.ThreeGroup,
        market: EventMarket,
        isExpandedList: List<EventMarketExpandedData>?
    ): List<MarketItem> {
        // A row counts as enabled when isAnyTabEnabled holds for it. One such row gives all rows
        // the expanded spacing.
        val isAnyEnabled = selectionGroup.list.any { item ->
            item.isAnyTabEnabled()
        }

        // Each row holds up to three columns, and any of them may be null. toVisibleState is
        // called on each one as it is.
        val rows = selectionGroup
            .list
            .filterByExpansion(market, isExpandedList)
            .map { threeSelection ->
                MarketItem.SelectionItem2(
                    marketSelectionsRowViewState = MarketSelectionsRowViewState(
                        uiUniqueId = threeSelection.column0?.id
                            ?: threeSelection.column1?.id
                            ?: threeSelection.column2?.id
                            ?: getDefaultTimeout(),
                        marketSelectionItemColumn1 = threeSelection.column0.toVisibleState(),
                        marketSelectionItemColumn2 = threeSelection.column1.toVisibleState(),
                        marketSelectionItemColumn3 = threeSelection.column2.toVisibleState(),
                        verticalMargin = getExpandedSpacing(isAnyEnabled)
                    )
                )
            }

        // The three-item cut counts rows, not single selections. So a market with four rows of
        // three is expandable.
        val separator = MarketItem.SeparatorItem(
            isExpandable = selectionGroup.list.size > 3,
            bottomMargin = resourceProvider.getDimen(DimenIds.sectionBottomMargin),
            hasRoundedBottomCorner = true,
            expandedData = EventMarketExpandedData(
                id = market.id,
                isExpand = isExpanded(isExpandedList, market)
            )
        )
        return listOf(
            rows,
            listOf(separator)
        ).flatten()
    }

    /**
     * Creates pair items layout
     */
    private fun buildPairItems(
        selectionGroup: SelectionGroup.TwoGroup,
        market: EventMarket,
        isExpandedList: List<EventMarketExpandedData>?
    ): List<MarketItem> {
        // One row passing isAnyOfTwoEnabled is enough to switch the spacing for every row.
        val isAnyEnabled = selectionGroup.list.any { item ->
            item.isAnyOfTwoEnabled()
        }

        val rows = selectionGroup
            .list
            .filterByExpansion(market, isExpandedList)
            .map { twoSelection ->
                MarketItem.SelectionItem2(
                    marketSelectionsRowViewState = MarketSelectionsRowViewState(
                        uiUniqueId = twoSelection.column0?.id
                            ?: twoSelection.column1?.id
                            ?: getDefaultTimeout(),
                        marketSelectionItemColumn1 = twoSelection.column0.toVisibleState(),
                        marketSelectionItemColumn2 = twoSelection.column1.toVisibleState(),
                        verticalMargin = getExpandedSpacing(isAnyEnabled)
                    )
                )
            }

        // This works like the other single-section layouts: expandable above three rows, with the
        // lookup keyed only by market id and isHomeTeam false.
        val separator = MarketItem.SeparatorItem(
            isExpandable = selectionGroup.list.size > 3,
            bottomMargin = resourceProvider.getDimen(DimenIds.sectionBottomMargin),
            hasRoundedBottomCorner = true,
            expandedData = EventMarketExpandedData(
                id = market.id,
                isExpand = isExpanded(isExpandedList, market)
            )
        )
        return listOf(
            rows,
            listOf(separator)
        ).flatten()
    }

    /**
     * Determines if a market group is expanded based on expansion state
     */
    private fun isExpanded(
        isExpandedList: List<EventMarketExpandedData>?,
        market: EventMarket,
        isHomeTeam: Boolean = false
    ): Boolean {
        // A null list means nothing is expanded, so every section starts collapsed.
        if (isExpandedList == null) {
            return false
        }
        // All three conditions must match in the same entry. If the list holds duplicates for one
        // market, a single entry with isExpand true is enough, even when another says false.
        return isExpandedList.any {
                item -> item.id == market.id
                && item.isExpand
                && item.isHomeTeam == isHomeTeam
        }
    }

    /**
     * Converts event markets domain model to market view states
     */
    fun toMarketItems(
        domain: EventMarketsDomain,
        isExpandedList: List<EventMarketExpandedData>,
    ): List<MarketViewState> {
        // The caller's expansion list is passed unchanged to every market. Output order follows
        // domain.markets. An empty market list gives an empty result.
        return domain.markets.map { toMarketItem(it, isExpandedList) }
    }

    /**
     * Converts all hot market domain models to view states
     */
    fun toHotMarketItems(domain: EventMarketsDomain): List<HotMarketViewState> {
        // Hot markets do not use the expansion list at all. Each one maps to exactly one view
        // state, in the same order.
        return domain.hotMarkets.map { toHotMarketItem(it) }
    }
}
