/*
 * Builds the Epoxy list for the multiple slip: one SelectionMultipleEpoxy model per selection view
 * state, keyed by its id, then an optional footer built from the multiplus block state. The delete
 * and tooltip callbacks reach the controller only through Factory, the single way to construct it,
 * and every selection model gets the same pair.
 */
package com.jaldavex.galsavex.feature.multiple

import android.view.View
import galsavex.SelectionMultipleEpoxy
import galsavex.SelectionMultipleFooterEpoxy
import com.airbnb.epoxy.Typed2EpoxyController

internal class BettingSlipMultipleListController private constructor(
    private val onDeleteSelection: ((Long) -> Unit),
    private val showTooltip: ((View) -> Unit)
) : Typed2EpoxyController<List<SelectionViewState>, MultiplusBlockViewState>() {

    override fun buildModels(
        data: List<SelectionViewState>,
        multiplusBlockViewState: MultiplusBlockViewState
    ) {
        data.forEach { selectionUi ->
            SelectionMultipleEpoxy(
                viewState = selectionUi,
                onDeleteSelection = onDeleteSelection,
                showTooltip = showTooltip
            )
                .id(selectionUi.id)
                .addTo(this)
        }
        // The footer appears only when there is at least one selection and the block is not marked
        // isSystem, so an empty list shows no rows at all.
        if (data.isNotEmpty() && !multiplusBlockViewState.isSystem) {
            SelectionMultipleFooterEpoxy(multiplusBlockViewState)
                .id("multiplus")
                .addTo(this)
        }
    }

    class Factory(
        private val onDeleteSelection: ((Long) -> Unit),
        private val showTooltip: ((View) -> Unit)
    ) {
        fun create(): BettingSlipMultipleListController =
            BettingSlipMultipleListController(onDeleteSelection, showTooltip)
    }
}
