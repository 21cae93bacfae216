/*
 * Converts an analytics event into a "game_play" RoxEvent by copying game parameters under new
 * keys and adding the tracker's navigation history as the path.
 */
package tracking.appsflyer.game

import app.analytics4.AnalyticsTracker
import app.analytics4.Event
import rox.events.RoxEvent

object GamePlayEventMapper {

    private const val AF_EVENT_GAME_PLAY = "game_play"
    private const val AF_PARAM_NAVIGATED_FROM = "navigatedFrom"
    private const val AF_PARAM_MODE_REAL = "mode_real"
    private const val AF_PARAM_PATH = "path"
    private const val AF_PARAM_GAME_NAME = "game_name"
    private const val AF_PARAM_STUDIO_NAME = "studio_name"

    fun buildGamePlayEvent(event: Event): RoxEvent {
        val eventParameters = HashMap<String, Any?>()
        // When params is null, the event is sent with an empty map, and the path is not set
        // either. Keys that are absent from params are stored with null values.
        event.params?.let { params ->
            eventParameters[AF_PARAM_STUDIO_NAME] = params["GameStudio"]
            eventParameters[AF_PARAM_GAME_NAME] = params["GameName"]
            eventParameters[AF_PARAM_MODE_REAL] = params["GameType"]
            eventParameters[AF_PARAM_PATH] = AnalyticsTracker.history
            eventParameters[AF_PARAM_NAVIGATED_FROM] = params["GameCategory"]
        }
        return RoxEvent(AF_EVENT_GAME_PLAY, eventParameters)
    }
}
