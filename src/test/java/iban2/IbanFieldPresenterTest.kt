/*
 * Drives IbanFieldPresenter for the FR regulation against a Retrofit whose OkHttp interceptor
 * answers every call locally and records "METHOD path" for each, so tests assert both the
 * presenter's field state and the exact calls it made. The IBAN check answers with ibanValid, the
 * save with true, and anything else with a user-status JSON. Before each test the computation
 * scheduler becomes trampoline and the country list is fed France at the test IBAN's length.
 * bindIbanInput pushes typed values, fieldStateObservable reports the field's state, and
 * saveRegulation returns a Single of SyncResult.
 */
package iban2

import analytics.di.IbanRepository
import app.auth2.JwtTokenRepository
import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.format.CurrencyStore
import app.iban.IbanCountry
import app.iban.SyncResult
import app.logging2.Logger
import app.logging2.MappedLogLevelMapper
import app.lorlator.IbanRepository as AccountRegulationRepository
import com.jaldavex.user.UserSessionManager
import config.ApiConstants
import config.AppRegulation
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import legal.Regulator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import regulation.RegulationTokenManager
import regulation.UserRegulationBehavior
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import user.status.UserStatusApiClient
import user.status.UserStatusRepository

/** The IBAN field of the FR regulation: the typed IBAN is checked by the server, then saved. */
@RunWith(RobolectricTestRunner::class)
class IbanFieldPresenterTest {

    /**
     * Every request in order, as "GET /path"; tests compare it whole or by size.
     */
    private val paths = mutableListOf<String>()
    /**
     * Read by the interceptor when each request arrives, so setting it before bindIbanInput
     * changes the server's verdict.
     */
    private var ibanValid = true

    private val retrofit = Retrofit.Builder()
        .baseUrl("https://api.test/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val path = chain.request().url.encodedPath
            // Recorded before answering, so a call counts whether or not the presenter accepts its
            // answer.
            paths += "${chain.request().method} $path"
            // The order of branches matters: "/lorlaTor/isIbanValid/FR76…" matches the first,
            // "/fr/lorlaTor" (the save) the second, and "/v1/me/status" falls to the status JSON.
            val body = when {
                path.contains("isIbanValid") -> "$ibanValid"
                path.endsWith("fr/lorlaTor") -> "true"
                else -> STATUS_JSON
            }
            // Every answer is 200 with a JSON media type, so any failure the presenter sees comes
            // from the body's content alone.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(MoshiConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * The session is built on the same Retrofit, so any call it makes also passes through the
     * recording interceptor.
     */
    private val session = UserSessionManager(
        CurrencyStore(),
        JwtTokenRepository(
            retrofit, ApiConstants("app", "1", "sport", "2", "android"), Logger(MappedLogLevelMapper(emptyList())),
            SiteCodeHolder("site"), LanguageCodeHolder("fr"), CountryCodeHolder("FR")
        )
    )
    /**
     * Consulted by UserStatusRepository: a bank account is required, regulation is not completed
     * and no regulator is restricted.
     */
    private val regulation = object : UserRegulationBehavior {
        override fun isBankAccountRequired() = true
        override fun isRegulationCompleted() = false
        override fun isRegulatorIdRestricted(regulatorId: Regulator) = false
    }

    /**
     * Both repositories share the one Retrofit, so the check, the save and the status refresh all
     * land in paths.
     */
    private val presenter = IbanFieldPresenter(
        RuntimeEnvironment.getApplication(),
        IbanRepository(AccountRegulationRepository(retrofit), AppRegulation.FR, RegulationTokenManager()),
        UserStatusRepository(session, UserStatusApiClient(retrofit), regulation),
        AppRegulation.FR
    )

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        // IBAN is 27 characters, so France's expected length is 27; the length test relies on this
        // entry.
        presenter.countriesConsumer.accept(listOf(IbanCountry("FR", "France", IBAN.length)))
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun `a valid IBAN is saved and the account status is refreshed`() {
        // Subscribed before binding, so states emitted while the input is handled are captured.
        val states = presenter.fieldStateObservable.test()
        presenter.bindIbanInput(Observable.just(IBAN))

        assertTrue(states.values().last().isValid)
        // SUCCESS_AFTER_FORCE_SYNC is expected once the save POST is followed by the status GET.
        assertEquals(SyncResult.SUCCESS_AFTER_FORCE_SYNC, presenter.saveRegulation().blockingGet())
        // The check, then the save, then the status refresh, each exactly once.
        assertEquals(listOf("GET /lorlaTor/isIbanValid/$IBAN", "POST /fr/lorlaTor", "GET /v1/me/status"), paths)
        // Loading must be cleared once the save has finished.
        assertFalse(states.values().last().isLoading)
    }

    @Test
    fun `an IBAN the server refuses shows the error and is not saved`() {
        ibanValid = false
        val states = presenter.fieldStateObservable.test()
        presenter.bindIbanInput(Observable.just(IBAN))

        val state = states.values().last()
        assertTrue(state.displayError)
        assertEquals("This IBAN is not valid", state.errorMessage)
        // The save is refused without a request: the single recorded path is the failed check.
        assertEquals(SyncResult.ERROR_NOT_ALLOWED, presenter.saveRegulation().blockingGet())
        assertEquals(1, paths.size)
    }

    @Test
    fun `an IBAN shorter than its country's is invalid without asking the server`() {
        val states = presenter.fieldStateObservable.test()
        // 26 characters against France's 27: invalid locally, so no request is made.
        presenter.bindIbanInput(Observable.just(IBAN.dropLast(1)))

        assertFalse(states.values().last().isValid)
        assertTrue(paths.isEmpty())
    }

    @Test
    fun `a valid IBAN shortened afterwards is not saved`() {
        // The full IBAN is checked and accepted, then the 26-character value follows.
        presenter.bindIbanInput(Observable.just(IBAN, IBAN.dropLast(1)))

        assertEquals(SyncResult.ERROR_NOT_ALLOWED, presenter.saveRegulation().blockingGet())
        // The shortened value is never sent for checking, and the save does not run.
        assertEquals(listOf("GET /lorlaTor/isIbanValid/$IBAN"), paths)
    }

    private companion object {
        const val IBAN = "FR7630006000011234567890189"
        /**
         * Parsed by Moshi for the status call; has_to_set_bank_account is true, matching a
         * regulation that requires a bank account.
         */
        const val STATUS_JSON = """{"has_to_set_bank_account":true,"has_to_set_limits":false,
            "has_already_deposited":true,"can_deposit":true,"can_place_bet":true,"can_withdraw":true,
            "are_all_games_available":true,"remaining_time":null,"can_reactivate":false,
            "account_validation_requirements":[]}"""
    }
}
