package com.jaldavex.evtavio.ui

import app.analytics2.MyJaldavexRoute as EvtaVioRoute
import app.analytics2.MyJaldavexScreen as EvtaVioScreen
import com.jaldavex.evtavio.datasources.BetsPagingDataSource

/**
 * openScreenEvent and shareEvent are nullable here, yet both subclasses always supply a non-null
 * value.
 */
sealed class AllBetsState {

    abstract val isLoading: Boolean
    abstract val emptyViewConfig: EmptyViewConfig
    abstract val openScreenEvent: EvtaVioRoute?
    abstract val isFilterEnabled: Boolean
    abstract val shareEvent: EvtaVioScreen?

    data class UnloggedState(
        override val emptyViewConfig: EmptyViewConfig
    ) : AllBetsState() {

        // A logged-out state always routes to the logout route and screen, with loading and
        // filtering off.
        override val isLoading = false
        override val isFilterEnabled = false
        override val openScreenEvent: EvtaVioRoute = EvtaVioRoute.LogoutRoute
        override val shareEvent: EvtaVioScreen = EvtaVioScreen.LogoutScreen
    }

    data class FilterConfig(
        override val emptyViewConfig: EmptyViewConfig,
        val uiConfig: UiFilterConfig,
        val dataSource: BetsPagingDataSource,
        override val openScreenEvent: EvtaVioRoute,
        override val shareEvent: EvtaVioScreen
    ) : AllBetsState() {

        /**
         * Always reports loading; only this state enables the filter.
         */
        override val isLoading = true
        override val isFilterEnabled = true

        companion object {
            /** The names the my bets view model builds a tab's config with. */
            operator fun invoke(
                emptyViewConfig: EmptyViewConfig,
                itemUiFilters: UiFilterConfig,
                dataSource: BetsPagingDataSource,
                actionRoute: EvtaVioRoute,
                screenEvent: EvtaVioScreen
            ) = FilterConfig(emptyViewConfig, itemUiFilters, dataSource, actionRoute, screenEvent)
        }
    }

}
