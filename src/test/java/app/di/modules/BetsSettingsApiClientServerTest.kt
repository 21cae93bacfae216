package app.di.modules

import backend.server.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test

/**
 * The bet settings the splash loads, through the app's client against the stand-in back end.
 */
class BetsSettingsApiClientServerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `the public bet settings carry the server's limits`() {
        val settings = BetsSettingsApiClient(backend.retrofit()).getBetsSettings().blockingGet()

        assertEquals(20, settings.maximumNumberOfStakes)
    }
}
