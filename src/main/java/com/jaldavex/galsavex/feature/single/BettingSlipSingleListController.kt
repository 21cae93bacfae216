/*
 * Epoxy controller that turns a list of SelectionViewState into SelectionSingleEpoxy rows. Every
 * row gets the same four callbacks, for stake updates, deletion, keyboard attachment and tooltips.
 * setData on the controller triggers buildModels. The constructor is private, so instances come
 * from Builder.build.
 */
package com.jaldavex.galsavex.feature.single

import android.view.View
import app.galsavex.epoxy.SelectionSingleEpoxy
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.material.textfield.TextInputEditText
import java.math.BigDecimal

class BettingSlipSingleListController private constructor(
    private val onUpdateStake: (Long, BigDecimal) -> Unit,
    private val onDeleteSelection: (Long) -> Unit,
    private val attachCustomKeyboard: (TextInputEditText) -> Unit,
    private val showTooltip: (View) -> Unit,
) : TypedEpoxyController<List<SelectionViewState>>() {

    /**
     * Each row's model id is the selection id, so Epoxy matches rows across rebuilds by selection
     * rather than by position.
     */
    override fun buildModels(data: List<SelectionViewState>) {
        data.forEach { selectionViewState ->
            SelectionSingleEpoxy(
                viewState = selectionViewState,
                onUpdateStake = onUpdateStake,
                onDeleteSelection = onDeleteSelection,
                attachCustomKeyboard = attachCustomKeyboard,
                showTooltip = showTooltip,
            )
                .id(selectionViewState.id)
                .addTo(this)
        }
    }

    /**
     * Each build() call creates a new controller with the same callbacks; the fragment calls it
     * once per view.
     */
    class Builder(
        private val onUpdateStake: (Long, BigDecimal) -> Unit,
        private val onDeleteSelection: (Long) -> Unit,
        private val attachCustomKeyboard: (TextInputEditText) -> Unit,
        private val showTooltip: (View) -> Unit,
    ) {
        fun build() = BettingSlipSingleListController(
            onUpdateStake = onUpdateStake,
            onDeleteSelection = onDeleteSelection,
            attachCustomKeyboard = attachCustomKeyboard,
            showTooltip = showTooltip,
        )
    }
}
