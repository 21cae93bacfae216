package com.jaldavex.androidsportmodule.features.galsavex.multiple.explain

import app.di.modules.BetsSettingsApiClient
import app.di.modules.BetsSettingsStore
import app.format.CurrencyStore
import app.ui2.StyledTextFactory
import app.ui2.SystemWrapper
import backend.server.StandInBackend
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipBonusCalculator
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.user.UserSessionManager
import okhttp3.Interceptor
import okhttp3.ResponseBody.Companion.toResponseBody
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetStep2Fragment
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import regulation.RegulationBehavior

/**
 * The multiplus explanation (the slip's info screen) as the settings reach it: the bet settings of
 * the stand-in back end, with a multiplus ladder added to the reply, through the settings store and
 * the bonus calculator into the screen's view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MultiplusExplainViewModelTest {
    @After
    fun stop() = StartedApp.stop()


    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    /** [percentages]: the wire form of the ladder, selections count to percentage. */
    private fun explanation(percentages: String): MultiplusExplainViewState {
        // The stand-in's settings carry no multiplus ladder: it is added to the real reply.
        val ladder = Interceptor { chain ->
            val response = chain.proceed(chain.request())
            if (!chain.request().url.encodedPath.endsWith("v2/bets/settings")) return@Interceptor response
            val json = response.body!!.string().trimEnd().removeSuffix("}") +
                ", \"appliedBetBonusInfo\": {\"minNbSelection\": 3, \"maxNbSelection\": 10, \"percentages\": $percentages}}"
            response.newBuilder().body(json.toResponseBody(response.body?.contentType())).build()
        }
        val users = UserSessionManager(CurrencyStore(), backend.tokens())
        val store = BetsSettingsStore(AppLifecycleObserver(), BetsSettingsApiClient(backend.retrofit(ladder)), SystemWrapper(), users)
        store.fetchBetsSettings(true).blockingGet()
        val viewModel = MultiplusExplainViewModel(
            RuntimeEnvironment.getApplication(), BettingSlipBonusCalculator(store, unregulated), StyledTextFactory()
        )
        return viewModel.getState()
    }

    @Test
    fun `the explanation quotes the lowest and the highest step of the multiplus ladder`() {
        // The screen as the navigator opens it, its view model from the component's map, the ladder from the stand-in's bet settings.
        val main = StartedApp.mainActivity()
        // The screen reads the bet settings once: it opens once the start has fetched them.
        val settings = TutorialFirstBetStep2Fragment().also { StartedApp.component.inject(it) }.betsSettingsManager
        assertTrue(StartedApp.idleUntil { settings.getCurrentSettings().appliedBetBonusInfo != null })
        StartedApp.component.getSportNavigator().hideBonusTooltip(main, null)
        val screen = StartedApp.launch(shadowOf(main).nextStartedActivity) as MultiplusInfoDialogActivity
        val viewModel = ViewModelProvider(screen, StartedApp.component.viewModelFactory.create(screen)).get(MultiplusExplainViewModel::class.java)
        assertTrue(StartedApp.idleUntil { viewModel.getState().maxGain.toString() == "+25% on your winnings" })
        val state = viewModel.getState()

        assertEquals("3 multiplus selections", state.minSelection.toString())
        assertEquals("+5% on your winnings", state.minGain.toString())
        assertEquals("10 multiplus selections", state.maxSelection.toString())
    }

    @Test
    fun `steps without a percentage are not offered and a repeated percentage keeps its first step`() {
        val state = explanation("{\"2\": 0.0, \"4\": 10.0, \"8\": 10.0}")

        assertEquals("4 multiplus selections", state.minSelection.toString())
        assertEquals("4 multiplus selections", state.maxSelection.toString())
        assertEquals("+10% on your winnings", state.maxGain.toString())
    }

    private val unregulated = object : RegulationBehavior {
        override val hasMultiplusBoostedOdds = false
        override val hasBettingSlipTabsExperience = false
        override val isRegulated = false
        override fun isEnabled() = false
        override fun isApplied() = false
        override fun usesMultipliedOdds() = false
        override fun isRegulationRequired() = false
        override fun isBankAccountValidationEnabled() = false
    }
}
