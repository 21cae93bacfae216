/*
 * Sends casino analytics events through the AnalyticsTracker base class, which receives the set of
 * event sinks at construction. Each track method builds an Event with a fixed name and a map of
 * string parameters, mostly game name, studio, mode and category, then passes it to postEvent.
 * Screen tracking goes through trackOpenScreenAndSubUniverse under the CASINO category instead.
 */
package casino.analytics

import app.analytics4.AnalyticsTracker
import app.analytics4.Event
import app.analytics4.EventSink
import app.category.GameCategory
import app.gamemode.GameMode
import com.jaldavex.casino.domain.model.Game

class CasinoTracker(trackers: Set<EventSink<*>>) : AnalyticsTracker(trackers) {
    companion object {
        /**
         * Prefixes the text with "Casino/" and replaces spaces with underscores, so "Live Games"
         * becomes "Casino/Live_Games"; all other characters are kept.
         */
        fun toTrackingName(str: String): String = "Casino/${str.replace(' ', '_')}"
    }

    fun trackLogout() {
        // Carries no parameters, so the map is null.
        postEvent(Event("LogoutConfirmed", null))
    }

    fun trackScreen(screenName: String, gameName: String) {
        trackOpenScreenAndSubUniverse(screenName, GameCategory.CASINO, mapOf("GameName" to gameName))
    }

    fun trackPendingRoundResumed(gameName: String) {
        postEvent(Event("PendingRoundResumed", mapOf("GameName" to gameName)))
    }

    /**
     * The duration is sent as its decimal string, in whatever unit the caller passes.
     */
    fun trackCasinoGame(game: Game, mode: GameMode, sessionDuration: Long) {
        postEvent(Event("CasinoGame", mapOf(
                "GameType" to mode.modeName,
                "GameName" to game.name,
                "GameDuration" to sessionDuration.toString(),
                "GameStudio" to game.studio.name)))
    }

    fun trackSearch(searchText: String) {
        postEvent(Event("Search", mapOf(
                "SearchText" to searchText
        )))
    }

    fun trackGameClickedFromLobby(gameCategory: String, game: Game) {
        postEvent(Event("GameClickedFromLobby", mapOf(
                "GameStudio" to game.studio.name,
                "GameName" to game.name,
                "GameCategory" to gameCategory)))
    }

    /**
     * Unlike trackCasinoGame, GameType here is mode.value as a string, and GameCategory may be
     * null.
     */
    fun trackGameLaunchCtaClicked(game: Game, mode: GameMode, gameCategory: String?) {
        postEvent(Event("GameLaunchCtaClicked", mapOf(
                "GameName" to game.name,
                "GameStudio" to game.studio.name,
                "GameType" to mode.value.toString(),
                "GameCategory" to gameCategory)))
    }
}
