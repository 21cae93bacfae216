package searchhost

/**
 * A screen that shows the casino game search and closes it when the search asks.
 */
interface SearchHost {
    fun closeSearch()
}
