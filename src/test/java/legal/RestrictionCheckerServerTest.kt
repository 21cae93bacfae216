package legal

import app.converter.moshi.MoshiConverterFactory
import backend.server.BackendServer
import com.squareup.moshi.Moshi
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import regulation.UserRegulationBehavior
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The splash's restriction check, through the app's legal client against the stand-in back end.
 */
class RestrictionCheckerServerTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun `an open location, universe and allowed regulator is not restricted`() {
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // Only the server's regulator is allowed, so a misread regulator id would restrict.
        val behavior = object : UserRegulationBehavior {
            override fun isBankAccountRequired() = false
            override fun isRegulationCompleted() = true
            override fun isRegulatorIdRestricted(regulatorId: Regulator) = regulatorId != Regulator.INSPEC_GERAL_JOGOS
        }

        assertFalse(RestrictionChecker(LegalApiClient(retrofit), behavior).isRestricted().blockingGet())
    }
}
