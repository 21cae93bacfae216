package com.jaldavex.evtavio.share.ui

import com.airbnb.epoxy.TypedEpoxyController
import com.jaldavex.evtavio.ui.items.EvtaVioItemEpoxy as EvtaVioHeaderItemEpoxy
import com.jaldavex.evtavio.ui.items.EvtavioMultipleFooterItemEpoxy
import com.jaldavex.evtavio.ui.items.EvtavioMultipleHeaderItemEpoxy
import com.jaldavex.evtavio.ui.items.EvtavioSimpleItemEpoxy
import app.evtavio.state.EvtavioReportViewState

class ShareListController(private val onExpandToggledListener: (Long) -> Unit) :
    TypedEpoxyController<ShareViewState>() {
    /**
     * Each bet becomes one group: a single row, or for a multiple a header, then its selections,
     * then a footer.
     */
    override fun buildModels(data: ShareViewState) {
        data.evtaVioItemViewState.forEachIndexed { betIndex, it ->
            when (it) {
                is EvtavioReportViewState.Single -> {
                    EvtavioSimpleItemEpoxy(
                        0L,
                        myBetItem = it
                    ).id("Single-$betIndex")
                        .addTo(this)
                }
                is EvtavioReportViewState.Multiple -> {
                    EvtavioMultipleHeaderItemEpoxy(
                        0L,
                        morePickCardsViewState = it.headerViewState,
                        onExpandToggledListener = onExpandToggledListener
                    ).id("Multiple-$betIndex-Header")
                        .addTo(this)

                    // A collapsed multiple shows only its header and footer. Toggling goes through
                    // onExpandToggledListener and comes back as a new state.
                    if (it.headerViewState.isExpanded) {
                        // Ids use the bet and selection positions, e.g. "Multiple-0-0", "Multiple-0-1".
                        it.selectionsItemsViewState.forEachIndexed { index, item ->
                            EvtaVioHeaderItemEpoxy(
                                selection = item
                            ).id("Multiple-$betIndex-$index")
                                .addTo(this)
                        }
                    }

                    EvtavioMultipleFooterItemEpoxy(
                        0L,
                        morePickCardsViewState = it.footerViewState
                    ).id("Multiple-$betIndex-Footer")
                        .addTo(this)
                }
            }
        }
    }
}
