/*
 * Epoxy row for one pending game. Binding hands the game to the root layout, and the layout's
 * click callback passes the clicked value on to the caller's onGameClicked handler.
 */
package com.jaldavex.casino.feature.pendinground.items

import app.casino.binding.PendingRoundBinding
import com.jaldavex.casino.feature.pendinground.GameViewState
import com.jaldavex.epoxy.ViewBindingKotlinModel
import res.Layouts

data class PendingRoundItemEpoxy(
    private val game: GameViewState,
    private val onGameClicked: (GameViewState) -> Unit
) : ViewBindingKotlinModel<PendingRoundBinding>(Layouts.pendingRoundItem) {

    override fun PendingRoundBinding.bindViewBinding() {
        rootLayout.bind(game) { onGameClicked(it) }
    }
}
