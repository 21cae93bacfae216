package legal

import backend.server.StandInBackend
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import config.AppRegulation
import regulation.UserRegulationBehaviorImpl

/**
 * The splash's restriction check, through the app's legal client against the stand-in back end.
 */
class RestrictionCheckerServerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `an open location, universe and allowed regulator is not restricted`() {
        // The PT build allows only the server's regulator, so a misread regulator id would restrict.
        val behavior = UserRegulationBehaviorImpl(AppRegulation.PT)

        assertFalse(RestrictionChecker(LegalApiClient(backend.retrofit()), behavior).isRestricted().blockingGet())
    }
}
