/*
 * Builds the My Bets list from three inputs: the bet items, a full loading flag and a loading more
 * flag. During a full load, placeholder rows replace the data. Otherwise each single bet becomes
 * one row, and each multiple bet becomes a header, then its selections when expanded, then a
 * footer. A loading row may follow, and the placeholder footer always closes the list. Every model
 * passes through one EpoxyActionHandler, whose itemMapping is kept so getPagingIndexOf can
 * translate list positions into paging indices.
 */
package com.jaldavex.evtavio.ui.items

import android.view.View
import app.epoxy.EpoxyActionHandler
import app.epoxy.handleFirstAction
import app.epoxy.handleSecondAction
import app.evtavio.state.MyBetsItemData
import app.evtavio.state.MyBetsReportViewState
import com.airbnb.epoxy.Typed3EpoxyController
import com.jaldavex.match.domain.cashout.CashoutOffer
import scroll.PagingIndexProvider

class MyBetsListController(
    private val onCashoutClick: (CashoutOffer.Valid) -> Unit,
    private val onExpandToggledListener: (Long) -> Unit,
    private val onMatchClickListener: (Long) -> Unit,
    private val freebetTooltipClickListener: (Long, View) -> Unit,
    private val onShareClickListener: (Long) -> Unit,
    private val onMissionEligibilityClickListener: (View) -> Unit,
) :
    Typed3EpoxyController<List<MyBetsItemData>, Boolean, Boolean>(), PagingIndexProvider {

    /**
     * Replaced at the end of each build; it is empty until the first build, so until then
     * getPagingIndexOf returns positions unchanged.
     */
    private var itemMapping = mapOf<Int, Int>()

    override fun buildModels(
        data: List<MyBetsItemData>,
        isLoading: Boolean,
        isLoadingMore: Boolean,
    ) {
        val handler = EpoxyActionHandler()
        when {
            isLoading -> {
                // Adds NB_LOADING_ITEM rows with the ids loading-0, loading-1 and loading-2; data
                // is not read in this branch.
                repeat(NB_LOADING_ITEM) {
                    MyBetsLoadingItemEpoxy
                        .id("loading-$it")
                        .handleSecondAction(handler)
                        .addTo(this)
                }
            }
            else -> {
                data.forEach { item ->
                    when (val viewState = item.viewState) {
                        is MyBetsReportViewState.Single -> {
                            // Single rows use the bet id itself as their Epoxy id.
                            MyBetsSimpleItemEpoxy(
                                id = item.id,
                                viewState = viewState,
                                onCashoutClick = onCashoutClick,
                                onCardClickListener = onMatchClickListener,
                                onFreebetsTooltipClick = freebetTooltipClickListener,
                                onShareClickListener = onShareClickListener,
                                onMissionEligibilityClickListener = onMissionEligibilityClickListener,
                            )
                                .handleFirstAction(handler)
                                .id(item.id)
                                .addTo(this)
                        }
                        is MyBetsReportViewState.Multiple -> {
                            // Prefixes and suffixes keep a multiple's rows distinct: bet 42,
                            // expanded with two selections, gives Header-42, 42-0, 42-1 and
                            // Footer-42.
                            MyBetsMultipleHeaderItemEpoxy(
                                id = item.id,
                                viewState = viewState.headerViewState,
                                onExpandedToggledListener = onExpandToggledListener,
                            )
                                .handleFirstAction(handler)
                                .id("Header-${item.id}")
                                .addTo(this)
                            // A collapsed multiple shows only its header and footer.
                            if (viewState.headerViewState.isExpanded) {
                                viewState.selectionsItemsViewState.forEachIndexed { subIndex, subItemViewState ->
                                    MyBetsItemEpoxy(
                                        viewState = subItemViewState,
                                        onSelectionClickListener = onMatchClickListener
                                    )
                                        .handleSecondAction(handler)
                                        .id("${item.id}-$subIndex")
                                        .addTo(this)
                                }
                            }
                            MyBetsMultipleFooterItemEpoxy(
                                id = item.id,
                                viewState = viewState.footerViewState,
                                onCashoutClick = onCashoutClick,
                                onFreebetsTooltipClick = freebetTooltipClickListener,
                                onShareClickListener = onShareClickListener,
                                onMissionEligibilityClickListener = onMissionEligibilityClickListener,
                            )
                                .handleSecondAction(handler)
                                .id("Footer-${item.id}")
                                .addTo(this)
                        }
                    }
                }
            }
        }

        // Added after either branch, so during a full load it follows the three placeholder rows
        // under the id loading.
        if (isLoadingMore) {
            MyBetsLoadingItemEpoxy
                .handleSecondAction(handler)
                .id("loading")
                .addTo(this)
        }

        // Added last in every build, including one with an empty list.
        MyBetsFooterPlaceholderEpoxy
            .handleSecondAction(handler)
            .id("footer")
            .addTo(this)

        // Read only after every model has gone through the handler, so the mapping covers the
        // whole built list.
        itemMapping = handler.itemMapping
    }

    /**
     * Falls back to the given index when the mapping has no entry for it; for example, 5 maps to 5
     * if itemMapping has no key 5.
     */
    override fun getPagingIndexOf(index: Int) = itemMapping[index] ?: index

    companion object {
        private const val NB_LOADING_ITEM = 3
    }
}
