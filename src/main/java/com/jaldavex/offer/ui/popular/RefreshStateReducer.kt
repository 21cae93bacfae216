package com.jaldavex.offer.ui.popular

/**
 * A state reducer that returns a state which displays the refresh view.
 */
internal object RefreshStateReducer : (PopularBetViewState) -> PopularBetViewState {
    /**
     * Only isRefreshVisible changes; itemData and every other field are kept.
     */
    override fun invoke(viewState: PopularBetViewState) =
        viewState.copy(isRefreshVisible = true)
}
