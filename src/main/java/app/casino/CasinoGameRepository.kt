/*
 * Caches the last loaded selections plus a deduplicated game list for local search and lookup, and
 * forwards session, script and resume calls to CasinoApiClient. searchGames and findGame see only
 * what the last successful loadSelections stored, and return nothing before that.
 */
package app.casino

import app.gamemode.GameMode
import com.jaldavex.casino.domain.model.Game
import com.jaldavex.casino.domain.model.GameToResume
import com.jaldavex.casino.domain.model.PtUserSession
import com.jaldavex.casino.domain.model.Selection
import io.reactivex.Single

class CasinoGameRepository(private val casinoApiClient: CasinoApiClient, private val isUserLoggedFunction: () -> Boolean) {

    private var selections: List<Selection> = emptyList()
    private var games: List<Game> = emptyList()
    private var resumedGameIds: List<Int>? = null

    private fun filterGameToResume(gamesToResume : List<GameToResume>) : List<GameToResume> {
        val newGameIds = gamesToResume.map { it.id }
        // List equality compares order and contents: the first call always passes (null differs),
        // a repeat of [3, 7] returns empty, but [7, 3] counts as new.
        return if (resumedGameIds != newGameIds) {
            resumedGameIds = newGameIds
            gamesToResume
        } else {
            emptyList()
        }
    }

    private fun updateSelections(selections: Single<List<Selection>>) : Single<List<Selection>>  {
        return selections.doOnSuccess {
            this.selections = it
            // distinctBy keeps the first game seen for each id across all selections.
            this.games = it.map { selection -> selection.games }.flatten().distinctBy { game -> game.id }
        }
    }

    /**
     * Case-insensitive substring match; an empty query matches every cached game.
     */
    fun searchGames(query: String) = games.filter { it.name.contains(query, true) }

    fun findGame(id: Int) = games.find { it.id == id }

    fun getGamesToResume() : Single<List<GameToResume>> = casinoApiClient.getGamesToResume().map { filterGameToResume(it) }

    fun loadLastPlayedGames() : Single<List<Game>> {
        // Login is checked when this method is called, not when the Single is subscribed.
        return if (isUserLoggedFunction()) {
            casinoApiClient.getUser().map { it.lastPlayedGames }
        } else {
            Single.just(emptyList())
        }
    }

    fun loadSelections() : Single<List<Selection>> {
        return updateSelections(casinoApiClient.getGameSelections())
    }

    fun getSession(): Single<PtUserSession> {
        return casinoApiClient.getSession()
    }

    fun getGameScript(gameMode: GameMode, gameId: Int): Single<Pair<String, String?>> {
        return casinoApiClient.startGame(gameMode, gameId)
    }

}
