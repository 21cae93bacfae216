/*
 * Builds the IBAN step's view model through its DI factories over an IbanRepository for the PT
 * regulation. It pairs it with an IbanFieldPresenter that feeds it the typed IBAN. An interceptor
 * answers the countries list, the IBAN check and the save, recording each as method and path, and
 * passes other calls, such as the account status, to the backend. Tests change ibanValid and
 * saveCode between steps to make the check or the save fail.
 */
package com.jaldavex.documents.ui.flow.steps.bank

import analytics.di.IbanRepository
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.format.CurrencyStore
import app.lorlator.IbanRepository as AccountRegulationRepository
import backend.server.StandInBackend
import com.jaldavex.user.UserSessionManager
import config.AppRegulation
import config.Environment2
import iban2.IbanFieldPresenter
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import legal.Regulator
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import regulation.RegulationTokenManager
import regulation.UserRegulationBehavior
import res.R
import tracking.documents.DocumentUploadTracker
import user.status.UserStatusApiClient
import user.status.UserStatusRepository

/**
 * Entering the IBAN in the documents flow (Portuguese regulation), with the view model its DI
 * factories build and the app's IBAN field: the country comes from the back end, the server checks
 * the IBAN, then it is saved and the account status refreshed.
 */
@RunWith(RobolectricTestRunner::class)
class IbanFragmentViewModelTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()

        /**
         * 25 characters, the length the countries answer gives for PT.
         */
        const val IBAN = "PT50000201231234567890154"
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Fresh in every test, as JUnit builds a new instance for each.
     */
    private val requests = mutableListOf<String>()
    private var ibanValid = true
    private var saveCode = 200

    /** The stand-in has no IBAN endpoints: they are answered here, the account status comes from it. */
    private val ibanEndpoints = Interceptor { chain ->
        val request = chain.request()
        val path = request.url.encodedPath
        val (code, body) = when {
            path.endsWith("PtIbanCountries") -> 200 to """[{"countryCode":"PT","countryName":"Portugal","lenght":25}]"""
            // The check answers the bare boolean text of ibanValid.
            path.contains("isIbanValid") -> 200 to "$ibanValid"
            path.endsWith("pt/accountRegulation/v2") -> saveCode to "true"
            else -> return@Interceptor chain.proceed(request)
        }
        // Only the three answered endpoints reach this line, so requests never lists calls passed
        // on to the backend.
        requests += "${request.method} $path"
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
            .body(body.toResponseBody("application/json".toMediaType())).build()
    }

    /**
     * A lifecycle owner the test moves by hand, standing for the screen the view model observes.
     */
    private val screen = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): LifecycleRegistry = registry
    }

    @Before
    fun syncRx() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Work the code puts on the computation scheduler also runs inline, so its results are in
        // before the next assertion.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() {
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    private fun open(): Pair<IbanFragmentViewModel, IbanFieldPresenter> {
        val retrofit = backend.loggedIn(ibanEndpoints)
        val ibanRepository = IbanRepository(AccountRegulationRepository(retrofit), AppRegulation.PT, RegulationTokenManager())
        // Bank account required, regulation not completed, no regulator restricted.
        val regulation = object : UserRegulationBehavior {
            override fun isBankAccountRequired() = true
            override fun isRegulationCompleted() = false
            override fun isRegulatorIdRestricted(regulatorId: Regulator) = false
        }
        val presenter = IbanFieldPresenter(
            context, ibanRepository,
            UserStatusRepository(UserSessionManager(CurrencyStore(), backend.tokens()), UserStatusApiClient(retrofit), regulation),
            AppRegulation.PT
        )
        val viewModel = IbanFragmentViewModelProvider.create(
            IbanFragmentViewModelBuilder.create({ context }, { Environment2.PROD }, { AppRegulation.PT }, { DocumentUploadTracker(emptySet()) }, { ibanRepository })
        ).get().provide()
        // The presenter is set before the view model joins the lifecycle and is moved to RESUMED,
        // so it is in place when the lifecycle callbacks run.
        viewModel.ibanFieldViewModel = presenter
        screen.lifecycle.addObserver(viewModel)
        screen.lifecycle.currentState = Lifecycle.State.RESUMED
        return viewModel to presenter
    }

    @Test
    fun `a valid IBAN of the back end's country is saved and the step completes`() {
        val (viewModel, presenter) = open()
        val effects = viewModel.getStateProvider().viewEffects.test()

        // Observable.just gives the IBAN at once, and the server check has run by the next line.
        presenter.bindIbanInput(Observable.just(IBAN))
        assertTrue(viewModel.getState().isValid)
        viewModel.submitAccount()

        // The order is the countries list, then the check with the IBAN in its path, then the
        // save.
        assertEquals(
            listOf("GET /pt/lorlaTor/PtIbanCountries", "GET /lorlaTor/isIbanValid/$IBAN", "POST /pt/accountRegulation/v2"),
            requests
        )
        // A completed save gives IdleState and no other effect.
        effects.assertValues(RibState.IdleState)
    }

    @Test
    fun `a refused IBAN shows the format error and is not sent, a failed save shows the error popup`() {
        ibanValid = false
        val (viewModel, presenter) = open()
        val effects = viewModel.getStateProvider().viewEffects.test()

        presenter.bindIbanInput(Observable.just(IBAN))
        // A refused IBAN shows the format error; submitting then emits no effect.
        assertEquals(context.getString(R.string.documents_rib_ibanentry_formaterror), viewModel.getState().errorMessage)
        viewModel.submitAccount()
        effects.assertNoValues()

        // The same view model again: the IBAN now passes the check, but the save answers 500.
        ibanValid = true
        saveCode = 500
        presenter.bindIbanInput(Observable.just(IBAN))
        viewModel.submitAccount()
        effects.assertValue(RibState.DisplayErrorPopup(context.getString(R.string.error_title), context.getString(R.string.error_occured), context.getString(R.string.ok)))
    }
}
