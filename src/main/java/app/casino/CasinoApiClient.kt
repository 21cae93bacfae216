/*
 * Builds two Retrofit services, game data from `retrofit` and session details from
 * `globalRetrofit`, and exposes each call as a Single whose transfer object is mapped to a domain
 * model. The mapping for the session reads the logged-in username when the response arrives, not
 * when the call is made. Starting a game returns the raw JSON body together with the script URL
 * extracted from it.
 */
package app.casino

import app.gamemode.GameMode
import app.gamemode.toDomain
import app.logging2.logThrowable as safeThrow
import com.jaldavex.casino.api.PtLogoutResultDto
import com.jaldavex.casino.api.SelectionDto
import com.jaldavex.casino.api.UserDto
import com.jaldavex.casino.domain.model.CasinoUser
import com.jaldavex.casino.domain.model.GameToResume
import com.jaldavex.casino.domain.model.PtUserSession
import com.jaldavex.casino.domain.model.Selection
import com.jaldavex.user.UserSessionManager
import app.casino.CasinoGameApi as CasinoService
import app.casino.PtLogoutApi as CasinoUserService
import io.reactivex.Single
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit

class CasinoApiClient (retrofit: Retrofit, globalRetrofit: Retrofit, private val userManager: UserSessionManager) {

    private val casinoService = retrofit.create(CasinoService::class.java)
    private val casinoUserService = globalRetrofit.create(CasinoUserService::class.java)

    fun getGameSelections() : Single<List<Selection>> {
        return casinoService.getSelections().map(this::mapSelections)
    }

    private fun mapSelections(selections: List<SelectionDto>) : List<Selection> {
        return selections.map { it.toDomain() }
    }

    fun getGamesToResume() : Single<List<GameToResume>> {
        return casinoService.getUser().map(this::mapGamesToResume)
    }

    private fun mapGamesToResume(user: UserDto) : List<GameToResume> {
        // A null gamesToResume field yields an empty list rather than an error.
        return user.gamesToResume?.map { it.toDomain() } ?: emptyList()
    }

    fun getSession() : Single<PtUserSession> {
        return casinoUserService.getSessionDetails().map(this::mapSession)
    }

    private fun mapSession(it: PtLogoutResultDto) : PtUserSession {
        val username = userManager.currentLoggedInSession?.user?.username?.value
        return it.toDomain(username)
    }

    fun getUser() : Single<CasinoUser> {
        return casinoService.getUser().map(this::mapUser)
    }

    private fun mapUser(it: UserDto) : CasinoUser {
        return it.toDomain()
    }

    fun startGame(gameMode: GameMode, gameId: Int): Single<Pair<String, String?>> {
        return casinoService.getStartGame(gameMode.modeName.toLowerCase(), gameId).map {
            parseGameScript(gameId, gameMode, it)
        }
    }

    private fun parseGameScript(gameId: Int, gameMode: GameMode, body: ResponseBody) : Pair<String, String?> {
        // string() consumes the body, so the text is kept and reused for both parsing and the
        // result.
        val responseJSON = body.string()
        return try {
            // get throws JSONException when the key is absent or the body is not a JSON object,
            // which lands in the catch below.
            Pair(responseJSON, JSONObject(responseJSON).get("FullPathScriptUrl").toString())
        } catch (e: JSONException) {
            // The missing URL is passed to logThrowable instead of being thrown, so the Single
            // still succeeds with a null script URL.
            IllegalStateException("No javascript script url (FullPathScriptUrl) param in the json " +
                    "response for game id : $gameId and game mode : $gameMode").safeThrow()
            Pair(responseJSON, null)
        }
    }
}
