/*
 * Models the all-bets screen as a sealed set of states, each fixing loading, filter availability,
 * the empty view and the route and screen to open or share. UnloggedState turns loading and
 * filtering off and points both events at logout. FilterConfig carries a tab's filter button
 * config and paging data source, with loading and filtering on. Callers can read the five abstract
 * values without checking which subtype they hold.
 */
package com.jaldavex.evtavio.ui

import app.analytics2.MyJaldavexRoute as MyBetsRoute
import app.analytics2.MyJaldavexScreen as MyBetsScreen
import com.jaldavex.evtavio.datasources.BetsPagingDataSource

sealed class AllBetsState {

    abstract val isLoading: Boolean
    abstract val emptyViewConfig: EmptyViewConfig
    /**
     * Declared nullable even though both subtypes here supply a non-null route, so readers of the
     * base type must still handle null.
     */
    abstract val openScreenEvent: MyBetsRoute?
    abstract val isFilterEnabled: Boolean
    abstract val shareEvent: MyBetsScreen?

    data class UnloggedState(
        override val emptyViewConfig: EmptyViewConfig
    ) : AllBetsState() {

        // These are body properties, so equals, hashCode and copy ignore them; two logged-out
        // states differ only by their empty view config.
        override val isLoading = false
        override val isFilterEnabled = false
        override val openScreenEvent: MyBetsRoute = MyBetsRoute.LogoutRoute
        override val shareEvent: MyBetsScreen = MyBetsScreen.LogoutScreen
    }

    data class FilterConfig(
        override val emptyViewConfig: EmptyViewConfig,
        val uiConfig: UiFilterConfig,
        val dataSource: BetsPagingDataSource,
        override val openScreenEvent: MyBetsRoute,
        override val shareEvent: MyBetsScreen
    ) : AllBetsState() {

        /**
         * Always true for this state, so the screen reports loading whenever a filter config is
         * current; like the flag below, it is left out of equality and copy.
         */
        override val isLoading = true
        override val isFilterEnabled = true

        companion object {
            /** The names the my bets view model builds a tab's config with. */
            operator fun invoke(
                emptyViewConfig: EmptyViewConfig,
                itemUiFilters: UiFilterConfig,
                dataSource: BetsPagingDataSource,
                actionRoute: MyBetsRoute,
                screenEvent: MyBetsScreen
            ) = FilterConfig(emptyViewConfig, itemUiFilters, dataSource, actionRoute, screenEvent)
        }
    }

}
