/*
 * Builds a session manager, a status repository and a restricted-popup tracker on one Retrofit.
 * Its interceptor answers every call with the same status JSON, or throws a queued IOException
 * once. The tests log in and out, count requests to check which status failures are retried, and
 * compare the bank-account restriction under two regulations.
 */
package com.jaldavex.user

import account.AnonymousStatus
import account.ErrorCode
import account.ExpiredStatus
import account.UserLoggedIn
import app.auth2.JwtTokenRepository
import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.format.CurrencyStore
import app.logging2.Logger
import app.logging2.MappedLogLevelMapper
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.user.domain.user.User
import config.ApiConstants
import config.AppRegulation
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import regulation.UserRegulationBehaviorImpl
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import user.status.UserStateTracker
import user.status.UserStatusApiClient
import user.status.UserStatusRepository
import java.io.IOException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLException

/**
 * The user session (log in, log out) and what hangs on it: the account status fetched from
 * v1/me/status and the restricted-access popup choice.
 */
class UserSessionTest {

    /**
     * Counts every request reaching the interceptor, including ones that then throw.
     */
    private var calls = 0
    /**
     * Thrown by the next request only and cleared first, so a retry gets the normal answer.
     */
    private var failure: IOException? = null

    /**
     * The interceptor never calls chain.proceed, so nothing is sent to the base address.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl("https://api.test/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            calls++
            failure?.let { failure = null; throw it }
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(STATUS_JSON.toResponseBody("application/json".toMediaType()))
                .build()
        }.build())
        .addConverterFactory(MoshiConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * The session's token repository uses the same Retrofit, so its calls would also add to calls.
     */
    private val session = UserSessionManager(
        CurrencyStore(),
        JwtTokenRepository(
            retrofit, ApiConstants("app", "1", "sport", "2", "android"), Logger(MappedLogLevelMapper(emptyList())),
            SiteCodeHolder("site"), LanguageCodeHolder("fr"), CountryCodeHolder("FR")
        )
    )
    /**
     * Built under PT; the status JSON sets has_to_set_bank_account to true.
     */
    private val statusRepository = statusRepositoryFor(AppRegulation.PT)
    private val restrictedPopup = UserStateTracker(session)

    private val user = User(
        7L, ProtectedPropertyJson("jo"), ProtectedPropertyJson(null), "Jo", "EUR", false, "", ErrorCode.OK
    )

    @Test
    fun `logging out ends the session, expires the status and asks the restricted popup again`() {
        // Subscribed before login, so the first recorded value is the logged-out false.
        val logins = session.observeLoggedIn().test()
        session.setSession(UserLoggedIn(user))
        // Fetches the status while logged in, so logout has a status to expire.
        statusRepository.updateTask().blockingAwait()
        // Marks the popup handled so that the reset to NotHandled on logout is visible.
        restrictedPopup.markHandled()

        session.logout()

        // False at subscribe, true on login, false on logout.
        logins.assertValues(false, true, false)
        assertEquals(AnonymousStatus, session.getSession())
        statusRepository.observeStatus().test().assertValue(ExpiredStatus)
        restrictedPopup.state.test().assertValue(UserStateTracker.State.NotHandled)
    }

    @Test
    fun `the status fetch is retried once after an SSL failure only`() {
        // The first call fails with SSL and the retry gets the JSON, so the task completes after 2
        // calls.
        failure = SSLException("handshake")
        statusRepository.updateTask().test().assertComplete()
        assertEquals(2, calls)

        // A timeout is not retried: one more call makes 3, and the error reaches both the task and
        // errors().
        failure = SocketTimeoutException()
        // Subscribed before the fetch, so the single error is recorded.
        val errors = statusRepository.errors().test()
        statusRepository.updateTask().test().assertError(SocketTimeoutException::class.java)
        assertEquals(3, calls)
        errors.assertValueCount(1)
    }

    @Test
    fun `the bank account flag restricts only where the regulation requires a bank account`() {
        // PT with the bank-account flag set counts as restricted.
        statusRepository.updateTask().blockingAwait()
        assertTrue(statusRepository.isRestricted())

        // Same JSON under COM: the flag does not restrict.
        val withoutBankAccount = statusRepositoryFor(AppRegulation.COM)
        withoutBankAccount.updateTask().blockingAwait()
        assertFalse(withoutBankAccount.isRestricted())
    }

    /**
     * Repositories built here share the session, the Retrofit and its counters; only the
     * regulation differs.
     */
    private fun statusRepositoryFor(appRegulation: AppRegulation) =
        UserStatusRepository(session, UserStatusApiClient(retrofit), UserRegulationBehaviorImpl(appRegulation))

    private companion object {
        // Every status field is set, with a bank account required and remaining_time null.
        const val STATUS_JSON = """{"has_to_set_bank_account":true,"has_to_set_limits":false,
            "has_already_deposited":true,"can_deposit":true,"can_place_bet":true,"can_withdraw":true,
            "are_all_games_available":true,"remaining_time":null,"can_reactivate":false,
            "account_validation_requirements":[]}"""
    }
}
