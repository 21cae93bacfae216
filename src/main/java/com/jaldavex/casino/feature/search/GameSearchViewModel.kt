/*
 * Turns a stream of search-box text into game results and screen state. observeSearchText must be
 * called with that stream. It debounces the input, runs each query through searchGame, and writes
 * the results into GameSearchViewState with updateState. Input that is too short resets the state
 * through updateSearch instead. List clicks reach onGameClicked through the controller factory and
 * leave as a DisplayStartGameDialog effect.
 */
package com.jaldavex.casino.feature.search

import casino.analytics.CasinoTracker
import android.content.Context
import app.casino.CasinoGameRepository
import app.category.GameCategory
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.casino.domain.model.Game
import app.injection.factory.ViewModelSupplier
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.logging2.logThrowable as safeThrow
import resources.R

class GameSearchViewModel(
    appContext: Context,
    private val casinoManager: CasinoGameRepository,
    private val analyticsManager: CasinoTracker
) : FragmentBaseViewModel<GameSearchViewState, GameSearchAction>(appContext, GameSearchViewState()) {

    companion object {
        private const val SEARCH_DEBOUNCE_MS = 300L
        private const val SEARCH_MINIMUM_LENGTH = 1
    }

    /**
     * Lazy, so the factory holding onGameClicked is built once, on the first
     * getSearchListController call.
     */
    private val searchListFactory = lazy {
        SearchListController.SearchListControllerFactory(::onGameClicked)
    }

    override fun onCreate() {
        super.onCreate()

        with(analyticsManager) {
            trackOpenScreenAndSubUniverse("Casino/Search", GameCategory.CASINO)
        }
    }

    fun getSearchListController() = searchListFactory.value

    fun clearSearch() = sendEffect(GameSearchAction.ClearSearch)

    fun observeSearchText(textChangesObservable: Observable<CharSequence>) {
        with(textChangesObservable) {
            // Text passes on only after 300 ms without change. distinctUntilChanged then drops a
            // repeat, such as "a" typed into "ab" and trimmed back within the window.
            debounce(SEARCH_DEBOUNCE_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .distinctUntilChanged()
                .filter { input -> (input.length >= SEARCH_MINIMUM_LENGTH).also { updateSearch(it) } }
                .switchMap { query ->
                    Observable.defer { searchGame(query).toObservable() }
                        .doOnError { e -> e.safeThrow() }
                        .onErrorResumeNext(Observable.empty<List<Game>>())
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ games ->
                    updateState { copy(searchList = games,
                                          searchSubtitle = getQuantityStringFormatted(R.plurals.search_results, games.size, games.size),
                                          isListVisible = true,
                                          isLoading = false) }
                }, { it.safeThrow() })
                .addDisposable()
        }
    }

    private fun onGameClicked(game: Game) = sendEffect(GameSearchAction.DisplayStartGameDialog(game))

    private fun searchGame(query: String): Single<List<Game>> {
        analyticsManager.trackSearch(query)
        // The repository runs synchronously here, and Single.just wraps its already computed list.
        return Single.just(casinoManager.searchGames(query))
    }

    /**
     * Only false changes anything. When true, the state is left for the result subscriber to fill.
     */
    private fun updateSearch(isLongEnough: Boolean) {
        if (!isLongEnough) {
            updateState {
                copy(searchList = emptyList(),
                        searchSubtitle = getQuantityStringFormatted(R.plurals.search_results, 0, 0),
                        isListVisible = false,
                        isLoading = false)
            }
        }
    }

    interface GameSearchViewModelFactory : ViewModelSupplier<GameSearchViewModel>
}
