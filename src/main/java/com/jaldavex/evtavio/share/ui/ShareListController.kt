/*
 * Turns a ShareViewState into Epoxy models. Each single bet becomes one row. Each multiple bet
 * becomes a header, then its selections if expanded, then a footer. Ids are built from list
 * positions, so they stay the same across rebuilds while the bet order holds.
 */
package com.jaldavex.evtavio.share.ui

import com.airbnb.epoxy.TypedEpoxyController
import com.jaldavex.evtavio.ui.items.MyBetsItemEpoxy as MyBetsHeaderItemEpoxy
import com.jaldavex.evtavio.ui.items.MyBetsMultipleFooterItemEpoxy
import com.jaldavex.evtavio.ui.items.MyBetsMultipleHeaderItemEpoxy
import com.jaldavex.evtavio.ui.items.MyBetsSimpleItemEpoxy
import app.evtavio.state.MyBetsReportViewState

/**
 * Only the multiple-bet headers receive this listener.
 */
class ShareListController(private val onExpandToggledListener: (Long) -> Unit) :
    TypedEpoxyController<ShareViewState>() {
    override fun buildModels(data: ShareViewState) {
        // Putting betIndex in each id keeps ids unique even when several bets produce the same
        // kind of row.
        data.myBetsItemViewState.forEachIndexed { betIndex, it ->
            when (it) {
                is MyBetsReportViewState.Single -> {
                    MyBetsSimpleItemEpoxy(
                        0L,
                        myBetItem = it
                    ).id("Single-$betIndex")
                        .addTo(this)
                }
                is MyBetsReportViewState.Multiple -> {
                    MyBetsMultipleHeaderItemEpoxy(
                        0L,
                        morePickCardsViewState = it.headerViewState,
                        onExpandToggledListener = onExpandToggledListener
                    ).id("Multiple-$betIndex-Header")
                        .addTo(this)

                    // A collapsed multiple emits only its header and footer.
                    if (it.headerViewState.isExpanded) {
                        // Ids use the bet and selection positions, e.g. "Multiple-0-0", "Multiple-0-1".
                        it.selectionsItemsViewState.forEachIndexed { index, item ->
                            MyBetsHeaderItemEpoxy(
                                selection = item
                            ).id("Multiple-$betIndex-$index")
                                .addTo(this)
                        }
                    }

                    // The footer closes the block. For example, an expanded bet at index 1 with
                    // two selections yields Multiple-1-Header, Multiple-1-0, Multiple-1-1 and
                    // Multiple-1-Footer.
                    MyBetsMultipleFooterItemEpoxy(
                        0L,
                        morePickCardsViewState = it.footerViewState
                    ).id("Multiple-$betIndex-Footer")
                        .addTo(this)
                }
            }
        }
    }
}
