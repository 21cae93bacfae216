/*
 * Holds the screen's winnings and its toolbar visibility flags.
 */
package com.jaldavex.winnings

import com.jaldavex.toolbar.SimpleToolbarViewState
import com.jaldavex.winnings.domain.Winnings

data class WinningsViewState(
    val toolbarViewState: SimpleToolbarViewState,
    val winnings: Winnings
)
