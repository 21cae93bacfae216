package com.jaldavex.mission.manager

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.evtavio.StartedSession
import app.evtavio.StartedSession.provided
import app.login.LoginManager
import app.meldalio.FeatureFlipRegistry
import app.ui.binding6.GuidelineButtonsBinding
import app.meldalio.MutableFeatureFlip
import com.jaldavex.androidsportmodule.domain.mission.MissionsBalanceFragment
import com.jaldavex.mission.MissionIds
import com.jaldavex.mission.MissionPreferences
import com.jaldavex.mission.ui.mastermission.MasterMissionActivity
import com.jaldavex.mission.ui.onboarding.MissionOnboardingActivity
import com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinActivity
import com.jaldavex.mission.ui.onboarding.MissionOnboardingStep
import com.jaldavex.mission.ui.onboarding.MissionOnboardingViewModel
import com.jaldavex.mission.ui.rules.MissionRulesDialogActivity
import com.jaldavex.mission.ui.tnc.MissionTncDialogActivity
import com.jaldavex.login.ui.LoginActivity
import com.jaldavex.sdk.layout.ActionLayout
import mission.MissionStatus2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import reg.jaldavex.sport.navigation.MainActivity
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.allViews
import reg.jaldavex.sport.start.assertTextsApart
import reg.jaldavex.sport.start.flips
import reg.jaldavex.sport.start.nextStarted
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The mission jobs in the started app: the component's mission manager and the missions' screens, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MissionManagerTest {
    @After
    fun stop() = StartedApp.stop()

    private lateinit var main: MainActivity
    private val manager: MissionManager get() = StartedApp.component.missionManager

    @Before
    fun start() {
        main = StartedApp.mainActivity()
        StartedSession.login()
    }

    /** The mission [id] of the manager's list, once the login's fetch has filled it. */
    private fun mission(id: String) = manager.missions.filter { list -> list.any { it.identifier == id } }
        .timeout(10, TimeUnit.SECONDS).blockingFirst().first { it.identifier == id }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts that [view] shows on screen: visible and laid out. */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown || view.height == 0 -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun started(): List<String> = generateSequence { shadowOf(StartedApp.app).nextStartedActivity }.map { it.component?.className.toString() }.toList()

    @Test
    fun optingInStartsTheMissionAndOptingOutEndsIt() {
        val optins = manager.optin.test()

        manager.optInMission(mission("first-bet")).blockingAwait()
        assertEquals(MissionStatus2.STARTED, manager.fetchMission("first-bet").blockingGet().status)
        assertEquals(MissionStatus2.STARTED, mission("first-bet").status)

        manager.optOutMission(mission("first-bet")).blockingAwait()
        // Opting out refetches the list.
        assertEquals(MissionStatus2.OPTED_OUT, manager.missions.map { list -> list.first { it.identifier == "first-bet" }.status }
            .filter { it == MissionStatus2.OPTED_OUT }.timeout(10, TimeUnit.SECONDS).blockingFirst())
        optins.assertValueCount(2)
        assertEquals(emptySet<String>(), manager.optinInProgress.blockingFirst())
    }

    @Test
    fun aClaimThatFailsThreeTimesGivesUp() {
        // A started mission has nothing to claim: the stand-in refuses it.
        val mission = mission("weekend-multiple")
        val errors = (1..3).map { manager.claimMission(mission).test().awaitDone(5, TimeUnit.SECONDS).errors().single() }

        assertTrue(errors[0] is MissionManager.ClaimException)
        assertTrue(errors[1] is MissionManager.ClaimException)
        assertTrue(errors[2] is MissionManager.ClaimMaxAttemptsReachException)
    }

    /** The missions tab, opened from the bottom bar once the back end's flip turns it on (its fourth tab); its list, as the tab shows it. */
    private fun missionsTab(): () -> RecyclerView? {
        assertTrue(StartedApp.idleUntil { StartedApp.flips.missionFrontFeatureEnableFeature.isEnabled() })
        main.findViewById<View>(R.id.bottom_bar_my_bets).performClick()
        return { main.supportFragmentManager.fragments.filterIsInstance<MissionsBalanceFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(MissionIds.listRecyclerView) }
    }

    @Test
    fun theMissionsTabListsTheMissionsAndOffersTheOnboardingsPopinWhoseAcceptOpensIt() {
        mission("weekend-multiple")
        val list = missionsTab()
        // The list shows the three missions that have started (the app's clock is the looper's here), each a card
        // with its reward, under the ongoing header, between the list's leading and closing items.
        assertTrue(StartedApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list()?.adapter?.itemCount == 6 })
        // On screen: the cards with their titles and rewards, and no empty state.
        assertTrue(StartedApp.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shownTexts(list()!!).containsAll(listOf("Ongoing missions", "First bet", "Reward"))
        })
        assertTrue(list()!!.findViewById<TextView>(MissionIds.cardSubtitle).let { it.isShown && "5" in it.text })
        assertFalse(main.findViewById<View>(MissionIds.listTitle).isShown)

        // The pop-in comes a second after the tab, the onboarding being due.
        val intents = mutableListOf<android.content.Intent>()
        val popinShown = { intents.any { it.component?.className == MissionOnboardingPopinActivity::class.java.name } }
        assertTrue(StartedApp.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            intents += generateSequence { shadowOf(main).nextStartedActivity }
            popinShown()
        })
        val popinIntent = intents.last { it.component?.className == MissionOnboardingPopinActivity::class.java.name }
        val popin = StartedApp.launch(popinIntent)
        started()
        popin.findViewById<View>(MissionIds.actionButtonSecondary).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(provided<MissionPreferences>("missionPreferencesProvider").isOnboardingCompleted())
        assertEquals(listOf(MissionOnboardingActivity::class.java.name), started())
        assertTrue(popin.isFinishing)
    }

    @Test
    fun theCardsShowTheirControlsApartTheirRulesTurnBackAndTheMastersIconOpensItsRules() {
        mission("welcome-master")
        val tab = missionsTab()
        assertTrue(StartedApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); tab()?.adapter?.itemCount == 6 })
        val list = tab()!!
        // The cards' texts and pictures apart (each countdown's icon before its "Ends in").
        assertTextsApart(list)
        // A card's conditions turn it to its rules: their button's label whole, over no other button; it turns the card back.
        list.findViewById<View>(MissionIds.progressConditions).findViewById<View>(R.id.detailIcon).performClick()
        assertTrue(StartedApp.idleUntil { allViews(list).any { it is ActionLayout && it.isShown } })
        val back = allViews(list).filterIsInstance<ActionLayout>().first { it.isShown }
        assertTextsApart(back, GuidelineButtonsBinding.bind(back).secondButton)
        StartedApp.tap(list, "Back to the mission")
        assertTrue(StartedApp.idleUntil { "First bet" in shownTexts(list) })
        // The master card's rules icon, drawn and tapped, opens the master's rules.
        list.scrollToPosition(4)
        assertTrue(StartedApp.idleUntil { list.findViewById<ImageView>(MissionIds.chronoBadge)?.let { it.isShown && it.width > 0 && it.drawable != null } == true })
        list.findViewById<View>(MissionIds.chronoBadge).performClick()
        main.nextStarted(MissionRulesDialogActivity::class.java)
    }

    @Test
    fun theMissionsTabAsksALoggedOutUserToLogIn() {
        missionsTab()
        provided<LoginManager>("accountManagerProvider").logout()
        val tab = { main.supportFragmentManager.fragments.filterIsInstance<MissionsBalanceFragment>().singleOrNull()?.view }
        assertTrue(StartedApp.idleUntil { tab() != null })
        StartedApp.tap(tab()!!, main.getString(R.string.missions_login_button))
        main.nextStarted(LoginActivity::class.java)
    }

    @Test
    fun theOnboardingWalksItsStepsToTheExit() {
        // The account's missions are loaded, and have started by the app's clock (the looper's here).
        mission("first-bet")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val onboarding: Activity = StartedApp.launch(android.content.Intent(main, MissionOnboardingActivity::class.java))
        val viewModel = ViewModelProvider(onboarding as androidx.activity.ComponentActivity)[MissionOnboardingViewModel::class.java]
        // Its card is the account's mission waiting for an opt-in, with its reward.
        assertTrue(StartedApp.idleUntil { viewModel.getState().title == "First bet" })
        assertTrue(viewModel.getState().freebetAmount.contains("5"))
        assertTrue(StartedApp.idleUntil { shownTexts(onboarding.window.decorView).containsAll(listOf("First bet", "Reward", viewModel.getState().freebetAmount)) })

        MissionOnboardingStep.values().forEach { step ->
            assertEquals(step, viewModel.getState().focusStep)
            viewModel.onStepCompleted(step)
        }
        assertTrue(StartedApp.idleUntil { onboarding.isFinishing })
    }

    @Test
    fun theRulesDialogShowsTheMissionsRules() {
        // The rules open from the mission's card: the missions are loaded.
        mission("first-bet")
        val rules = StartedApp.launch(MissionRulesDialogActivity.newIntent(main, "first-bet", "First bet"))
        assertTrue(StartedApp.idleUntil(50) { "First bet" in texts(rules.window.decorView) })
    }

    @Test
    fun aMasterMissionOpensOnItsScreenWithItsChildren() {
        mission("welcome-master")
        started()
        // What the master card asks for (MissionsFragment: NavigateToMasterMission, the router's openMissionById).
        StartedApp.component.sportNavigator.goToMission(main, "welcome-master")
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.toList().single()
        assertEquals(MasterMissionActivity::class.java.name, intent.component?.className)

        val master = StartedApp.launch(intent)
        val list = master.findViewById<RecyclerView>(MissionIds.listRecycler)
        // The master's header, then its finished and its ongoing child.
        assertTrue(StartedApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list.adapter?.itemCount == 3 })
    }

    @Test
    fun theTermsDialogShowsTheMissionsTermsAndOpensTheirPage() {
        // The terms are fetched while the missions' front is flipped on (the feature flip's value, as its updater stores it).
        (provided<FeatureFlipRegistry>("meldaLioManagerProvider").missionFrontFeatureEnableFeature as MutableFeatureFlip).updateValue(true)
        val terms = StartedApp.launch(MissionTncDialogActivity.createIntent(main))
        assertTrue(StartedApp.idleUntil(50) { "Missions: the rules" in texts(terms.window.decorView) })
        assertTrue(texts(terms.window.decorView).any { "Rewards within 7 days" in it })

        started()
        terms.findViewById<View>(MissionIds.headerTitle).performClick()
        StartedApp.idleUntil { shadowOf(terms).peekNextStartedActivity() != null }
        val page = generateSequence { shadowOf(terms).nextStartedActivity }.toList().single()
        assertEquals("https://example.com/missions/terms", page.extras?.keySet()?.map { page.extras!!.get(it) }?.firstOrNull { it is String && it.startsWith("https") })
    }
}
