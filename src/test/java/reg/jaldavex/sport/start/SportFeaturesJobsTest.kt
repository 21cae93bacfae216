package reg.jaldavex.sport.start

import android.app.Activity
import app.binding2.ButtonPanelBinding
import app.binding2.MyAccountBinding
import com.jaldavex.androidsportmodule.core.webview.SportWebView
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivity
import com.jaldavex.androidsportmodule.features.deposit.DepositActivity
import com.jaldavex.androidsportmodule.features.mailbox.MailBoxActivity
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivity
import com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebActivity
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.ResponsibleGamingSelfExclusionActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitActivity
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivity
import android.webkit.WebView
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jaldavex.documents.ui.home.DocumentsHomeActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import betting.live.MatchState
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivity
import com.jaldavex.androidsportmodule.features.bonus.BonusTnCActivity
import com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioBackToTopFragment
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragment
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragmentViewModel
import android.content.Intent
import com.jaldavex.streaming.service.StreamingMediaPlayerService
import org.robolectric.Robolectric
import app.meldalio.MeldaLioRegistry
import app.meldalio.MutableMeldaLio
import com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.navigation.MainActivity
import reg.jaldavex.sport.R

/** The sport-features part's jobs, each reached from the started app as the program reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SportFeaturesJobsTest {
    @After
    fun stop() = StartedApp.stop()

    private val navigator get() = StartedApp.component.appNavigator()

    private fun loggedInMain(): MainActivity = StartedApp.mainActivity().also { logIn() }

    private fun <T : Activity> MainActivity.opened(screen: Class<T>): T = screen.cast(StartedApp.launch(nextStarted(screen)))

    /** The page that the screen's web view loads. */
    private fun Activity.page(): String {
        val web = views<SportWebView>().single()
        assertTrue(StartedApp.idleUntil { shadowOf(web).lastLoadedUrl != null })
        return shadowOf(web).lastLoadedUrl
    }

    @Test
    fun `the account status opens the account's status page`() {
        val main = loggedInMain()
        navigator.goToAccountStatus(main)
        assertTrue(main.opened(AccountStatusActivity::class.java).page().endsWith("/account/status"))
    }

    @Test
    fun `the transactions open their page`() {
        val main = loggedInMain()
        navigator.goToTransactions(main)
        assertTrue(main.opened(TransactionsActivity::class.java).page().endsWith("/transactions"))
    }

    @Test
    fun `the mailbox opens the account's messages page`() {
        val main = loggedInMain()
        navigator.goToMailBox(main)
        assertTrue(main.opened(MailBoxActivity::class.java).page().endsWith("/account/mailbox-messages"))
    }

    @Test
    fun `the FAQ opens as a public web page`() {
        val main = StartedApp.mainActivity()
        navigator.goToFaq(main, true)
        assertTrue(main.opened(PublicWebPageActivity::class.java).page().endsWith("/faq"))
    }

    @Test
    fun `a promotion's link opens its notification page`() {
        val main = loggedInMain()
        navigator.dispatchDeepLink(main, "jaldavex://promotion/42")
        assertTrue(main.opened(NotificationWebActivity::class.java).page().endsWith("/promotion/42"))
    }

    @Test
    fun `the deposit opens the cashier's deposit page for the account`() {
        val main = loggedInMain()
        StartedApp.component.getSportNavigator().goToDeposit(main)
        val page = main.opened(DepositActivity::class.java).page()
        assertTrue(page, page.startsWith("https://cashier.example.com/deposit?user=tester"))
    }

    @Test
    fun `responsible gaming opens the deposit limit, wagering limit and self-exclusion pages`() {
        val main = loggedInMain()
        navigator.goToResponsibleGaming(main)
        val screen = main.opened(ResponsibleGamingActivity::class.java)
        val buttons = ButtonPanelBinding.bind(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))

        buttons.button2.performClick()
        assertTrue(screen.opened(ResponsibleGamingDepositLimitActivity::class.java).page().endsWith("/limits/deposit-limit"))
        buttons.textView.performClick()
        assertTrue(screen.opened(ResponsibleGamingWageringLimitActivity::class.java).page().endsWith("/limits/wagering-limit"))
        buttons.button4.performClick()
        assertTrue(screen.opened(ResponsibleGamingSelfExclusionActivity::class.java).page().endsWith("/self-exclusion"))
    }

    @Test
    fun `my account shows the account's name and balance`() {
        val main = loggedInMain()
        navigator.goToMyAccount(main)
        val screen = main.opened(MyAccountActivity::class.java)
        assertTrue(StartedApp.idleUntil { screen.supportFragmentManager.findFragmentByTag("DialogContentTag")?.view != null })
        val account = MyAccountBinding.bind(screen.supportFragmentManager.findFragmentByTag("DialogContentTag")!!.requireView())
        assertTrue(StartedApp.idleUntil { account.balanceText.text.contains("100") })
        assertEquals("tester", account.usernameText.text.toString())
    }

    @Test
    fun `my account's withdraw asks the documents of an account not yet activated, and its popup opens them`() {
        val main = loggedInMain()
        navigator.goToMyAccount(main)
        val screen = main.opened(MyAccountActivity::class.java)
        assertTrue(StartedApp.idleUntil { screen.supportFragmentManager.findFragmentByTag("DialogContentTag")?.view != null })
        MyAccountBinding.bind(screen.supportFragmentManager.findFragmentByTag("DialogContentTag")!!.requireView())
            .actionLayout.onNegativeClickListener!!.onClick(null)

        // The stand-in's account has to send its identity, address and bank proof: no address code is waited for.
        fun popup() = screen.supportFragmentManager.findFragmentByTag("AppMessageHandlerTag") as DialogFragment?
        assertTrue(StartedApp.idleUntil(50) { popup()?.view != null })
        assertTrue(allViews(popup()!!.requireView()).any { it is TextView && it.text == screen.getString(R.string.withdraw_information_documents_needed_body) })
        popup()!!.requireView().findViewById<View>(R.id.dialog_primary_button).performClick()
        screen.opened(DocumentsHomeActivity::class.java)
    }

    @Test
    fun `a withdrawal link opens the cashier's withdrawal page that the back end gives`() {
        val main = loggedInMain()
        navigator.dispatchDeepLink(main, "jaldavex://deposit?withdraw=true")
        assertEquals("https://cashier.example.com/withdrawal?user=tester", main.opened(WithdrawActivity::class.java).page())
    }

    @Test
    fun `a deposit with bonuses on offer lists them first, and a bonus's terms open from the back end`() {
        val main = loggedInMain()
        assertTrue(StartedApp.idleUntil { StartedApp.component.getBonusManager().getDepositOptinBonus(false).blockingGet().isNotEmpty() })
        navigator.routeToDeposit(main)
        val list = main.opened(BonusListActivity::class.java).views<RecyclerView>().single()
        assertTrue(StartedApp.idleUntil { list.adapter?.itemCount == 4 }) // a header and the three offers

        val bonus = StartedApp.component.getBonusManager().getBonuses().first { it.bonusId == 7 }
        navigator.goToBonusTermsAndConditions(main, bonus)
        val web = main.opened(BonusTnCActivity::class.java).views<WebView>().single()
        assertTrue(StartedApp.idleUntil { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("Wager the bonus 3 times") == true })
    }

    @Test
    fun `my bets open on the main screen`() {
        val main = loggedInMain()
        // Without the missions feature my bets are the main screen's tab (with it, their own activity).
        StartedApp.component.getSportNavigator().openEvtaVio(main, MatchState.Ongoing, null)
        assertTrue(StartedApp.idleUntil { main.supportFragmentManager.fragments.any { it is EvtaVioBackToTopFragment && it.view != null } })
        assertEquals(MainActivity::class.java.name + " / " + EvtaVioBackToTopFragment::class.java.name, AppStart.screenOf(main))
    }

    @Test
    fun `with the missions feature on, my bets open as their own screen`() {
        val main = loggedInMain()
        // Switched on as the admin screen's switch does (the component has no getter for the registry).
        val flips = StartedApp.component.javaClass.getDeclaredField("meldaLioManagerProvider").apply { isAccessible = true }
            .get(StartedApp.component).let { (it as javax.inject.Provider<*>).get() as MeldaLioRegistry }
        (flips.missionFrontFeatureEnableFeature as MutableMeldaLio).updateForcedValue(true)

        StartedApp.component.getSportNavigator().openEvtaVio(main, MatchState.Ongoing, null)
        val screen = main.opened(EvtaVioActivity::class.java)
        assertTrue(StartedApp.idleUntil { screen.supportFragmentManager.fragments.any { it is EvtaVioBackToTopFragment && it.view != null } })
    }

    @Test
    fun `a match opens on the main screen with its markets`() {
        // The device binds the streaming service that the match page's player asks for.
        val player = Intent(StartedApp.app, StreamingMediaPlayerService::class.java)
        shadowOf(StartedApp.app).setComponentNameAndServiceForBindService(player.component,
            Robolectric.buildService(StreamingMediaPlayerService::class.java, player).create().get().onBind(player))
        val screen = StartedApp.mainActivity()
        navigator.goToMatchDetails(screen, 1001L)
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        assertTrue(AppStart.screenOf(screen) + all(screen.supportFragmentManager.fragments),
            StartedApp.idleUntil { all(screen.supportFragmentManager.fragments).any { it is MatchFragment && it.view != null } })
        val match = all(screen.supportFragmentManager.fragments).first { it is MatchFragment }
        val markets = ViewModelProvider(match).get(MatchFragmentViewModel::class.java)
        assertTrue(StartedApp.idleUntil { markets.getState().itemsList.isNotEmpty() })
        // The header (competition, contestants, time) and the markets' rows, each text apart.
        val list = match.requireView().findViewById<RecyclerView>(R.id.matchMarketList)
        assertTrue(StartedApp.idleUntil { list.childCount > 1 })
        val (banner, header) = listOf(R.id.matchHeaderScoreboardBanner, R.id.matchHeaderScoreboard).map { match.requireView().findViewById<View>(it) }
        assertTextsApart(banner)
        assertTextsApart(header, banner)
        assertTextsApart(list, header)
    }
}

private fun <T : Activity> Activity.opened(screen: Class<T>): T = screen.cast(StartedApp.launch(nextStarted(screen)))
