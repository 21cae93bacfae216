/*
 * Checks GamePlayEventMapper's conversion of a GameLaunchCtaClicked event into game_play.
 * GameStudio, GameName, GameType and GameCategory come out as studio_name, game_name, mode_real
 * and navigatedFrom.
 */
package tracking.appsflyer.game

import app.analytics4.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GamePlayEventMapperTest {

    @Test
    fun aGameLaunchBecomesAGamePlayEventWithTheGameAndWhereItWasOpened() {
        val event = GamePlayEventMapper.buildGamePlayEvent(
            Event(
                "GameLaunchCtaClicked",
                mapOf("GameStudio" to "Studio", "GameName" to "Roulette", "GameType" to "real", "GameCategory" to "Table")
            )
        )

        assertEquals("game_play", event.name)
        val params = event.params!!
        assertEquals(
            listOf("Studio", "Roulette", "real", "Table"),
            listOf(params["studio_name"], params["game_name"], params["mode_real"], params["navigatedFrom"])
        )
        // An event with no params still maps, giving an empty params map rather than null.
        assertTrue(GamePlayEventMapper.buildGamePlayEvent(Event("GameLaunchCtaClicked")).params!!.isEmpty())
    }
}
