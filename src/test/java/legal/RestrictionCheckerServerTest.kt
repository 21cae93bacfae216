package legal

import backend.server.StandInBackend
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import regulation.UserRegulationBehavior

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
        // Only the server's regulator is allowed, so a misread regulator id would restrict.
        val behavior = object : UserRegulationBehavior {
            override fun isBankAccountRequired() = false
            override fun isRegulationCompleted() = true
            override fun isRegulatorIdRestricted(regulatorId: Regulator) = regulatorId != Regulator.INSPEC_GERAL_JOGOS
        }

        assertFalse(RestrictionChecker(LegalApiClient(backend.retrofit()), behavior).isRestricted().blockingGet())
    }
}
