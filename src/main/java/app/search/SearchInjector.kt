package app.search

/**
 * The application hands out its component as the search injector (the app's component implements
 * SearchComponent).
 */
interface SearchInjector {
    fun getSearchInjector(): SearchComponent
}

interface SearchComponent
