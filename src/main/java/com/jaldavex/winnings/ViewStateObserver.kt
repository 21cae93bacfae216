/*
 * Renders each emitted winnings state by configuring the toolbar from its toolbar state and
 * handing the winnings list to the adapter.
 */
package com.jaldavex.winnings

import com.jaldavex.toolbar.JaldavexSimpleToolbar

internal class ViewStateObserver(private val toolbar: JaldavexSimpleToolbar, private val winningsAdapter: WinningsAdapter) : (WinningsViewState) -> Unit {

    override fun invoke(state: WinningsViewState) {
        toolbar.setup(state.toolbarViewState)
        winningsAdapter.setWinnings(state.winnings)
    }
}
