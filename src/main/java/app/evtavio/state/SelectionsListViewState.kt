/*
 * Models the three states a selections list screen can be in, each supplying every visibility,
 * text and loading flag. Hidden is a fixed loading state with no items, Empty shows an empty view
 * whose texts and two flags come from the caller, and WithItems shows items with the empty view
 * off. Code that reads the abstract properties need not check which subclass it holds.
 */
package app.evtavio.state

sealed class SelectionsListViewState {

    abstract val chipGroupIsVisible: Boolean
    abstract val isEmptyViewVisible: Boolean
    abstract val emptyViewButtonText: String?
    abstract val emptyViewTitle: String?
    abstract val emptyViewSubtitle: String?
    abstract val itemsData: List<MyBetsItemData>
    abstract val isLoading: Boolean
    abstract val isRefreshing: Boolean
    abstract val refreshLayoutIsEnabled: Boolean
    abstract val isLoadingNext: Boolean

    /**
     * Both loading flags are true while refreshLayoutIsEnabled stays false, and the chip group
     * remains visible.
     */
    object Hidden : SelectionsListViewState() {
        override val chipGroupIsVisible: Boolean = true
        override val isEmptyViewVisible: Boolean = false
        override val emptyViewButtonText: String? = null
        override val emptyViewTitle: String? = null
        override val emptyViewSubtitle: String? = null
        override val itemsData: List<MyBetsItemData> = emptyList()
        override val isRefreshing: Boolean = true
        override val isLoading: Boolean = true
        override val refreshLayoutIsEnabled: Boolean = false
        override val isLoadingNext: Boolean = false
    }

    data class Empty(
        override val emptyViewTitle: String?,
        override val emptyViewSubtitle: String?,
        override val emptyViewButtonText: String?,
        override val chipGroupIsVisible: Boolean,
        override val refreshLayoutIsEnabled: Boolean,
    ) : SelectionsListViewState() {
        override val isEmptyViewVisible: Boolean = true
        override val itemsData: List<MyBetsItemData> = emptyList()
        /**
         * Properties declared in a data class body are left out of equals, hashCode and copy, so
         * two Empty states with the same constructor values compare equal whatever these flags
         * hold.
         */
        override var isRefreshing: Boolean = false
        override var isLoading: Boolean = false
        override var isLoadingNext: Boolean = false
    }

    data class WithItems(
        override val itemsData: List<MyBetsItemData>,
        override val isLoadingNext: Boolean,
    ) : SelectionsListViewState() {
        override val chipGroupIsVisible: Boolean = true
        /**
         * Only itemsData and isLoadingNext take part in equality, and the empty view fields here
         * start off.
         */
        override var isEmptyViewVisible: Boolean = false
        override var emptyViewButtonText: String? = null
        override var emptyViewTitle: String? = null
        override var emptyViewSubtitle: String? = null
        override val isRefreshing: Boolean = false
        override var isLoading: Boolean = false
        override val refreshLayoutIsEnabled: Boolean = true

        /**
         * A positional call matches the constructor first, so this invoke is chosen only when
         * called with its own argument names.
         */
        companion object {
            /** The names the my bets view model builds a page of items with. */
            operator fun invoke(itemsViewState: List<MyBetsItemData>, loadingModel: Boolean) =
                WithItems(itemsData = itemsViewState, isLoadingNext = loadingModel)
        }
    }
}
