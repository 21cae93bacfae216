package app.casino

import app.format.CurrencyStore
import app.gamemode.GameMode
import backend.server.StandInBackend
import com.jaldavex.user.UserSessionManager
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import retrofit2.HttpException

/**
 * The casino lobby's games, search and game start, through the app's casino client against the
 * stand-in back end.
 */
class CasinoGameRepositoryServerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private fun client(): CasinoApiClient {
        val retrofit = backend.retrofit()
        // The same Retrofit instance fills both of the client's Retrofit parameters.
        return CasinoApiClient(retrofit, retrofit, UserSessionManager(CurrencyStore(), backend.tokens()))
    }

    @Test
    fun `the lobby's selections feed a case-insensitive search over their games`() {
        // The trailing lambda answers false on every call.
        val repository = CasinoGameRepository(client()) { false }

        val selections = repository.loadSelections().blockingGet()

        assertEquals(listOf("Top games"), selections.map { it.label })
        assertEquals(listOf("Roulette", "Blackjack", "Fruit Slots"), selections.single().games.map { it.name })
        // SLOT in upper case matches Fruit Slots, so the search ignores case and matches part of a
        // name.
        assertEquals(listOf("Fruit Slots"), repository.searchGames("SLOT").map { it.name })
        // A logged-out player's last played games come without a call.
        assertEquals(emptyList<Any>(), repository.loadLastPlayedGames().blockingGet())
    }

    @Test
    fun `a game start hands back the studio's script url, and an unknown game fails`() {
        // startGame yields a pair that destructures into the JSON text and a script URL.
        val (json, scriptUrl) = client().startGame(GameMode.FUN, 101).blockingGet()

        assertEquals(true, json.contains("FullPathScriptUrl"))
        assertEquals(false, scriptUrl.isNullOrEmpty())
        // The server does not know game id 999, so the call fails with Retrofit's HttpException.
        client().startGame(GameMode.FUN, 999).test().assertError(HttpException::class.java)
    }
}
