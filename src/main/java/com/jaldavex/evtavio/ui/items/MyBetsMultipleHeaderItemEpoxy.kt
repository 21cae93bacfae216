/*
 * Epoxy row for the header of a multiple bet, which sets the header's state and a listener that
 * reports when the header is toggled.
 */
package com.jaldavex.evtavio.ui.items

import app.evtavio.state.MultipleHeaderViewState
import app.ui.binding4.EvtavioMultipleHeaderBinding
import betting.live.R
import com.jaldavex.epoxy.ViewBindingKotlinModel

data class MyBetsMultipleHeaderItemEpoxy(
    private val id: Long,
    private val viewState: MultipleHeaderViewState,
    private val onExpandedToggledListener: (Long) -> Unit,
) : ViewBindingKotlinModel<EvtavioMultipleHeaderBinding>(R.layout.evtavio_multiple_header) {
    override fun EvtavioMultipleHeaderBinding.bindViewBinding() { val binding = this
        // The listener captures this row's id so the callback learns which multiple was toggled;
        // the controller shows that multiple's selections only when isExpanded is true in the data
        // it next builds from.
        binding.root.setExpandedToggledListener {
            onExpandedToggledListener(id)
        }
        binding.root.setViewState(viewState)
    }

    /**
     * Same as the constructor, with renamed parameters.
     */
    companion object {
        /** The names the share list builds a multiple's header with. */
        operator fun invoke(id: Long, morePickCardsViewState: MultipleHeaderViewState, onExpandToggledListener: (Long) -> Unit) =
            MyBetsMultipleHeaderItemEpoxy(id = id, viewState = morePickCardsViewState, onExpandedToggledListener = onExpandToggledListener)
    }
}
