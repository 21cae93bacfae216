/*
 * An immutable snapshot of what the share screen renders, with defaults for an empty screen. A
 * companion invoke lets the view model build it under its own parameter names, mapping each one
 * onto a field.
 */
package com.jaldavex.evtavio.share.ui

import com.jaldavex.toolbar.SimpleToolbarViewState
import viewstate.MarketNumberViewState
import app.evtavio.state.MyBetsReportViewState

/**
 * ShareFragment reads this object on every state. The title, image and contentText fields and the
 * three visibility flags go to views, and the whole object goes to ShareListController, which
 * reads myBetsItemViewState.
 */
data class ShareViewState(
    val toolbarViewState: SimpleToolbarViewState = SimpleToolbarViewState(),
    val title: MarketNumberViewState = MarketNumberViewState(false, null),
    val image: Int = -1,
    val flameVisible: Boolean = false,
    val contentText: CharSequence = "",
    val shareButtonVisible: Boolean = true,
    val expansionVisible: Boolean = true,
    val myBetsItemViewState: List<MyBetsReportViewState> = emptyList()
) {
    /**
     * This takes the same eight values in the same order under other names. marketNumberViewState
     * becomes title, shareTextWinRequiredCount becomes image, hasWonBets becomes flameVisible,
     * shareText becomes contentText and allowEditExpandBets becomes expansionVisible.
     */
    companion object {
        /** The names the share view model builds its state with. */
        operator fun invoke(
            toolbarViewState: SimpleToolbarViewState,
            marketNumberViewState: MarketNumberViewState,
            shareTextWinRequiredCount: Int,
            hasWonBets: Boolean,
            shareText: CharSequence,
            shareButtonVisible: Boolean,
            allowEditExpandBets: Boolean,
            myBetsItemViewState: List<MyBetsReportViewState>
        ) = ShareViewState(
            toolbarViewState = toolbarViewState,
            title = marketNumberViewState,
            image = shareTextWinRequiredCount,
            flameVisible = hasWonBets,
            contentText = shareText,
            shareButtonVisible = shareButtonVisible,
            expansionVisible = allowEditExpandBets,
            myBetsItemViewState = myBetsItemViewState
        )
    }
}
