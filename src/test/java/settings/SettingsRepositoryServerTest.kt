/*
 * Saves and then reads in separate calls, so the check holds only if the back end kept the choice
 * for that login.
 */
package settings

import app.autoaccept.AutoAccept
import app.autoaccept.AutoAcceptType
import backend.server.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test

/**
 * The user's settings, through the app's settings repository against the stand-in back end.
 */
class SettingsRepositoryServerTest {

    companion object {
        /**
         * A class rule must be static, hence JvmStatic on the companion getter; one back end
         * serves all tests here.
         */
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `a saved auto-accept choice comes back with the settings`() {
        val repository = SettingsRepository(backend.loggedIn())

        repository.saveAutoAcceptSettings(AutoAccept(AutoAcceptType.ACCEPT_ALL)).blockingAwait()

        assertEquals(AutoAcceptType.ACCEPT_ALL, repository.getSettings().blockingGet().autoAccept.type)
    }
}
