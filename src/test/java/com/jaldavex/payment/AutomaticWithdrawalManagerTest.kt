/*
 * Tests AutomaticWithdrawalManager as PaymentServiceFactory builds it, over a Retrofit whose
 * OkHttp interceptor answers every request with a given code and body and keeps the request in
 * `sent`. The feature flip is set by writing a boolean into the "jaldavex" shared preferences
 * before FeatureFlipRegistry is built. updateDisplayState(date) makes the request, and
 * displayState gives the result: WaitingForDisplay with the summed amount, or None. The last test
 * builds WithdrawalConfirmationViewModel on top of a manager and confirms it.
 */
package com.jaldavex.payment

import android.content.Context
import app.format.CurrencyFormatter
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.meldalio.FeatureFlipApiClient
import app.meldalio.FeatureFlipRegistry
import app.meldalio.FeatureFlipUpdater.FeatureFlipUpdaterFactory
import androidx.lifecycle.SavedStateHandle
import app.ui2.StyledTextFactory
import com.jaldavex.payment.ui.WithdrawalConfirmationViewModel
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.squareup.moshi.Moshi
import config.AppBuildConstants
import config.AppRegulation
import network.connectivity.ConnectivityMonitor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class AutomaticWithdrawalManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A level mapper that returns null for every throwable.
     */
    private val logger = Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })
    /**
     * Set by the interceptor on each request; JUnit makes a new instance for each test, so it
     * starts null and stays null while nothing is sent.
     */
    private var sent: Request? = null

    /** The manager as the DI factories build it; the payment API answers [code] with [body]. */
    private fun manager(featureEnabled: Boolean, code: Int = 200, body: String = "[]"): AutomaticWithdrawalManager {
        // commit() writes at once, so the registry built below already reads the flip.
        context.getSharedPreferences("jaldavex", Context.MODE_PRIVATE).edit()
            .putBoolean("meldalio:automaticWithdrawal", featureEnabled).commit()
        // The interceptor never calls proceed(), so nothing leaves the test, and every call gets
        // the same code and body.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // Moshi parses the bodies and the RxJava2 adapter lets the API return Rx types.
        val retrofit = Retrofit.Builder().baseUrl("https://api.test/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        val registry = FeatureFlipRegistry(
            SharedPrefsStore(context),
            FeatureFlipUpdaterFactory(logger, FeatureFlipApiClient(retrofit, AppBuildConstants("app", "1.0", 1))),
            AppLifecycleObserver(),
            ConnectivityMonitor(context)
        )
        // EUR is set as CurrencyFormatter's currency; the dialog's amount comes out as €50.50.
        CurrencyFormatter.setCurrencyCode("EUR")
        return PaymentServiceFactory.newInstance(PaymentApiFactory.newInstance(retrofit), logger, AppRegulation.FR, registry)
    }

    /**
     * One withdrawal as JSON, always with the status VALIDATED.
     */
    private fun withdrawal(amount: Double, currency: String, origin: String) =
        """{"amount":$amount,"currency":"$currency","status":"VALIDATED","origin":"$origin"}"""

    @Test
    fun `the automatic withdrawals made on the threshold, in the user's currency, wait for display`() {
        // Trace: only the two EUR withdrawals on the threshold count, 20.0 + 30.5 = 50.5; the USD
        // one differs in currency and the 40.0 one in origin.
        val body = listOf(
            withdrawal(20.0, "EUR", "LIMIT_THRESHOLD_REACHED"), withdrawal(30.5, "EUR", "LIMIT_THRESHOLD_REACHED"),
            withdrawal(100.0, "USD", "LIMIT_THRESHOLD_REACHED"), withdrawal(40.0, "EUR", "CLOSE_ACCOUNT")
        ).joinToString(",", "[", "]")
        val manager = manager(featureEnabled = true, body = body)
        // Subscribed before the update, so the emitted state is recorded.
        val states = manager.displayState.test()

        manager.updateDisplayState("2024-01-01")

        // The date given to updateDisplayState goes out as the dateFrom query parameter.
        assertEquals("2024-01-01", sent!!.url.queryParameter("dateFrom"))
        assertEquals(AutomaticWithdrawalDisplayState.WaitingForDisplay(50.5), states.values().last())
    }

    @Test
    fun `nothing is asked or shown while the feature is off or no date is known`() {
        // One manager with the flip off and a date, one with the flip on and no date; neither may
        // send anything.
        val off = manager(featureEnabled = false)
        off.updateDisplayState("2024-01-01")
        val noDate = manager(featureEnabled = true)
        noDate.updateDisplayState(null)

        // `sent` is shared by both managers, so null proves neither of them made a request.
        assertNull(sent)
        // blockingFirst() returns at once, so displayState has a value even when nothing was
        // asked.
        assertEquals(AutomaticWithdrawalDisplayState.None, off.displayState.blockingFirst())
        assertEquals(AutomaticWithdrawalDisplayState.None, noDate.displayState.blockingFirst())
    }

    @Test
    fun `a failed request shows nothing`() {
        // An HTTP 500 makes the Retrofit call fail instead of parsing the body.
        val manager = manager(featureEnabled = true, code = 500, body = "{}")

        manager.updateDisplayState("2024-01-01")

        assertEquals(AutomaticWithdrawalDisplayState.None, manager.displayState.blockingFirst())
    }

    @Test
    fun `the confirmation dialog shows the withdrawn amount, and confirming it clears the withdrawal to show`() {
        // One withdrawal of 50.5 EUR, which becomes the amount waiting for display.
        val manager = manager(featureEnabled = true, body = "[${withdrawal(50.5, "EUR", "LIMIT_THRESHOLD_REACHED")}]")
        manager.updateDisplayState("2024-01-01")
        // The cast fails the test unless the manager is waiting to show a withdrawal.
        val amount = (manager.displayState.blockingFirst() as AutomaticWithdrawalDisplayState.WaitingForDisplay).amount
        // Each dialog shares the same manager and differs only in the message argument.
        fun dialog(message: String?) = WithdrawalConfirmationViewModel(
            context, manager, StyledTextFactory(),
            SavedStateHandle(WithdrawalConfirmationViewModel.createArguments("Withdrawn", "Amount", amount, message, "Close"))
        )

        val shown = dialog("Sent to your account")
        assertEquals("Withdrawn", shown.getState().title)
        assertEquals("€50.50", shown.getState().amount)
        // The message comes back as styled text, so it is compared through toString().
        assertEquals("Sent to your account", shown.getState().message.toString())
        // A message of a single space counts as blank, so the message is hidden.
        assertFalse(dialog(" ").getState().messageVisible)
        shown.confirm()
        // Confirming went back through the shared manager, whose state is now None.
        assertEquals(AutomaticWithdrawalDisplayState.None, manager.displayState.blockingFirst())
    }
}
