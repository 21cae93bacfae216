package com.jaldavex.mission.manager

import android.content.Context
import android.os.Looper
import account.ErrorCode
import account.UserLoggedIn
import app.auth.toContextAuthJson
import app.format.CurrencyStore
import app.injection.RegulationFeatureGate
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.login2.LoginRepository
import app.meldalio.MeldaLioApiClient
import app.meldalio.MeldaLioRegistry
import app.meldalio.MeldaLioUpdater.MeldaLioUpdaterFactory
import app.missions2.MissionTracker
import app.ui2.SystemWrapper
import backend.server.StandInBackend
import com.jaldavex.login.model.UserCredentials
import com.jaldavex.mission.MissionLocalStorageFactory
import com.jaldavex.mission.MissionRepositoryFactory
import androidx.lifecycle.SavedStateHandle
import com.jaldavex.mission.ui.MissionTimeframeFormatter
import com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinViewModelFactory
import com.jaldavex.mission.ui.onboarding.MissionOnboardingStep
import com.jaldavex.mission.ui.onboarding.OnboardingAction
import com.jaldavex.mission.ui.rules.MissionRulesViewModel
import com.jaldavex.sdk.navigation.NavigationLockManager
import com.jaldavex.mission.ui.onboarding.MissionOnboardingViewModelFactory
import com.jaldavex.mission.ui.onboarding.OnboardingNavigation
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.user.UserSessionManager
import com.jaldavex.user.domain.user.User
import config.AppBuildConstants
import config.AppRegulation
import io.reactivex.Observable
import mission.MissionStatus2
import mission2.MissionBonusType
import network.connectivity.ConnectivityMonitor
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mission jobs through MissionManager as the DI factories build it, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class MissionManagerTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val logger = Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })
    private val clock = SystemWrapper()

    /** What the claim call answers (the stand-in serves no claims: it answers them 404). */
    private var claimReply: String? = null

    private val manager: MissionManager by lazy {
        val claims = Interceptor { chain ->
            val reply = claimReply
            if (reply == null || !chain.request().url.encodedPath.endsWith("/claims")) {
                chain.proceed(chain.request())
            } else {
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                    .body(reply.toResponseBody("application/json".toMediaType())).build()
            }
        }
        val tokens = backend.tokenInterceptor()
        val retrofit = backend.retrofit(claims, tokens)
        val login = LoginRepository(retrofit, retrofit, "android", "sport", "app")
            .login(UserCredentials("tester", "Secret123", null), "print").blockingGet()
        tokens.setPublicToken(login.token!!.toContextAuthJson())
        val preferences = MissionLocalStorageFactory.newInstance(context)
        val registry = MeldaLioRegistry(
            SharedPrefsStore(context),
            MeldaLioUpdaterFactory(logger, MeldaLioApiClient(retrofit, AppBuildConstants("app", "1.0", 1))),
            AppLifecycleObserver(),
            ConnectivityMonitor(context)
        )
        val session = UserSessionManager(CurrencyStore(), backend.tokens())
        MissionLifecycleManagerFactory.newInstance(
            AppLifecycleObserver(), MissionRepositoryFactory.newInstance(retrofit, clock), clock,
            NewMissionTracker(preferences), MissionProgressTracker(preferences), ClaimableMissionsTracker(), session,
            RegulationFeatureGate(registry, AppRegulation.PL), Observable.never(), Observable.never()
        ).also {
            session.setSession(UserLoggedIn(User(7L, ProtectedPropertyJson("tester"), ProtectedPropertyJson(null), "Tester", "EUR", false, "", ErrorCode.OK)))
        }
    }

    private fun mission(id: String) = manager.missions.blockingFirst().first { it.identifier == id }

    @Test
    fun optingInStartsTheMissionAndOptingOutEndsIt() {
        val optins = manager.optin.test()

        manager.optInMission(mission("first-bet")).blockingAwait()
        assertEquals(MissionStatus2.STARTED, manager.fetchMission("first-bet").blockingGet().status)
        assertEquals(MissionStatus2.STARTED, mission("first-bet").status)

        manager.optOutMission(mission("first-bet")).blockingAwait()
        // Opting out refetches the list.
        assertEquals(MissionStatus2.OPTED_OUT, mission("first-bet").status)
        optins.assertValueCount(2)
        assertEquals(emptySet<String>(), manager.optinInProgress.blockingFirst())
    }

    @Test
    fun aClaimGivesTheRewardsAndSignalsTheClaim() {
        claimReply = """[{"type":"DRADALOR","content":{"amount":"5"}}]"""
        val claimed = manager.missionClaimed.test()

        val rewards = manager.claimMission(mission("weekend-multiple")).blockingGet()

        assertEquals(MissionBonusType.DRADALOR, rewards.single().type)
        assertEquals("5", rewards.single().content["amount"])
        claimed.assertValueCount(1)
        assertEquals(emptySet<String>(), manager.claimInProgress.blockingFirst())
    }

    @Test
    fun aClaimThatFailsThreeTimesGivesUp() {
        val mission = mission("weekend-multiple")
        val errors = (1..3).map { manager.claimMission(mission).test().errors().single() }

        assertTrue(errors[0] is MissionManager.ClaimException)
        assertTrue(errors[1] is MissionManager.ClaimException)
        assertTrue(errors[2] is MissionManager.ClaimMaxAttemptsReachException)
    }

    @Test
    fun theOnboardingFallsBackToItsOwnMissionAndWalksItsStepsToTheExit() {
        // A minute earlier, none of the server's missions has started yet.
        val earlier = object : SystemWrapper() {
            override fun currentTimeMillis() = System.currentTimeMillis() - 60_000
        }
        val viewModel = MissionOnboardingViewModelFactory.newViewModel(context, manager, logger, earlier, MissionTracker(emptySet()))
        val exits = viewModel.getStateProvider().viewEffects.test()

        assertEquals("0/5", viewModel.getState().progressionText)
        val steps = MissionOnboardingStep.values().toList()
        steps.forEach { step ->
            assertEquals(step, viewModel.getState().focusStep)
            viewModel.onStepCompleted(step)
        }
        shadowOf(Looper.getMainLooper()).idle()
        exits.assertValue(OnboardingNavigation.Exit)
    }

    @Test
    fun theOnboardingPopinsAcceptMarksTheOnboardingDoneAndOpensIt() {
        val preferences = MissionLocalStorageFactory.newInstance(context)
        val viewModel = MissionOnboardingPopinViewModelFactory.newViewModel(context, NavigationLockManager(), preferences, MissionTracker(emptySet()))
        val actions = viewModel.getStateProvider().viewEffects.test()

        viewModel.start()
        viewModel.onAcceptClicked()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, preferences.getOnboardingDisplayCount())
        assertTrue(preferences.isOnboardingCompleted())
        actions.assertValue(OnboardingAction.Skip)
    }

    @Test
    fun theRulesDialogShowsTheMissionsRulesAndHidesTheConditionsItLacks() {
        val viewModel = MissionRulesViewModel(
            context, SavedStateHandle(MissionRulesViewModel.map("first-bet", "First bet")), manager, MissionTimeframeFormatter(context)
        )
        // The view model reads the missions on the computation scheduler.
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.getState().title.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)

        assertEquals("First bet", viewModel.getState().title)
        assertFalse(viewModel.getState().minimalOdds.isVisible)
        assertFalse(viewModel.getState().reward.isVisible)
    }
}
