/*
 * Drives the started app through its navigator, deep links and taps to reach the sport features'
 * screens, and checks what each one shows or opens. Each test starts from StartedApp.mainActivity
 * (the splash, then the main screen), often logged in. It asks the component's navigator or a
 * tapped control to open a screen, then launches that screen from its started intent with opened.
 * It then reads the screen's web view URL, its view bindings or its fragments. Waiting is done by
 * polling StartedApp.idleUntil, because back-end answers arrive on other threads and only polling
 * the main queue lets them land.
 */
package reg.jaldavex.sport.start

import android.app.Activity
import app.binding2.ButtonPanelBinding
import app.binding2.MyAccountBinding
import com.jaldavex.androidsportmodule.core.webview.SportWebView
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivity
import com.jaldavex.content_center.ui.ContentCenterActivity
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
import android.widget.ImageView
import com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationActivity
import com.jaldavex.androidsportmodule.features.bonus.BonusWebActivity
import com.jaldavex.limits.ui.LimitsActivity
import com.jaldavex.androidsportmodule.features.dradalor.DradalorInfoDialogActivity
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoDialogActivity
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivity
import com.jaldavex.settings.ui.SettingsActivity
import android.view.View
import android.widget.TextView
import com.jaldavex.offer.OfferTestKit
import androidx.fragment.app.DialogFragment
import com.jaldavex.documents.ui.home.DocumentsHomeActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import betting.live.MatchState
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivity
import com.jaldavex.androidsportmodule.features.bonus.BonusTnCActivity
import com.jaldavex.androidsportmodule.features.main.evtavio.MyBetsBackToTopFragment
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragment
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragmentViewModel
import android.content.Intent
import com.jaldavex.streaming.service.StreamingMediaPlayerService
import org.robolectric.Robolectric
import androidx.test.platform.app.InstrumentationRegistry
import app.meldalio.FeatureFlipRegistry
import app.meldalio.MutableFeatureFlip
import com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioActivity
import org.junit.After
import app.format.CurrencyFormatter
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import reg.jaldavex.sport.navigation.MainActivity
import com.jaldavex.login.ui.LoginActivity
import reg.jaldavex.sport.R

/** The sport-features part's jobs, each reached from the started app as the program reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SportFeaturesJobsTest {
    /**
     * Runs after every test so that the process-wide state the start installs (Timber trees, open
     * activities, Rx schedulers and plugins, the back end, the default exception handler, the
     * currency formatter) does not carry into the next test.
     */
    @After
    fun stop() = StartedApp.stop()

    /**
     * A getter, not a stored value: each use reads the component of the application current for
     * this test, because the component getter goes through RuntimeEnvironment each time.
     */
    private val navigator get() = StartedApp.component.appNavigator()

    /**
     * Launches the splash and the main screen, then logs in over the main screen; also returns the
     * main screen itself, not the login screen.
     */
    private fun loggedInMain(): MainActivity = StartedApp.mainActivity().also { logIn() }

    /**
     * Reads the intent for screen started from this main screen, launches it, and casts the
     * result. A different activity class fails here with a ClassCastException. launch also idles
     * up to 30 tenths of a second in case the new screen starts yet another one.
     */
    private fun <T : Activity> MainActivity.opened(screen: Class<T>): T = screen.cast(StartedApp.launch(nextStarted(screen)))

    /** The page that the screen's web view loads. */
    private fun Activity.page(): String {
        // single() fails unless the screen holds exactly one SportWebView, so a second web view
        // breaks every page check.
        val web = views<SportWebView>().single()
        // The URL is set once the page request is made, which can come after the activity resumes.
        // The default 100 tries run three times over, so this waits up to about 300 × 100 ms,
        // roughly 30 seconds.
        assertTrue(StartedApp.idleUntil { shadowOf(web).lastLoadedUrl != null })
        // The full URL is returned; the callers match only its ending, because the host comes from
        // the app's back-end setting.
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
        // The numeric id 42 in the promotion link must come back as the end of the page's path, so
        // the page check ends with /promotion/42.
        navigator.dispatchDeepLink(main, "jaldavex://promotion/42")
        assertTrue(main.opened(NotificationWebActivity::class.java).page().endsWith("/promotion/42"))
    }

    @Test
    fun `a promotions app link opens its page`() {
        val main = loggedInMain()
        // dispatchDeepLink returns whether the link was taken. An https link is expected to pass
        // unchanged, so the page is compared in full rather than by its ending.
        assertTrue(navigator.dispatchDeepLink(main, "https://sport.test/promotions"))
        assertEquals("https://sport.test/promotions", main.opened(NotificationWebActivity::class.java).page())
    }

    @Test
    fun `the deposit opens the cashier's deposit page for the account`() {
        val main = loggedInMain()
        StartedApp.component.getSportNavigator().goToDeposit(main)
        val page = main.opened(DepositActivity::class.java).page()
        // page is passed as the assertion's message, so a failure shows the URL that was actually
        // loaded.
        assertTrue(page, page.startsWith("https://cashier.example.com/deposit?user=tester"))
    }

    @Test
    fun `responsible gaming opens the deposit limit, wagering limit and self-exclusion pages, and the account status`() {
        val main = loggedInMain()
        navigator.goToResponsibleGaming(main)
        val screen = main.opened(ResponsibleGamingActivity::class.java)
        // Looks the word up by resource id on the responsible gaming screen and taps the control
        // showing it. StartedApp.tap polls up to 30 × 3 tries (about 9 seconds) for an enabled
        // control, then throws.
        fun tap(word: Int) = StartedApp.tap(screen.window.decorView, screen.getString(word))

        tap(R.string.responsible_gaming_deposit_limit)
        assertTrue(screen.opened(ResponsibleGamingDepositLimitActivity::class.java).page().endsWith("/limits/deposit-limit"))
        tap(R.string.responsible_gaming_wagering_limit)
        assertTrue(screen.opened(ResponsibleGamingWageringLimitActivity::class.java).page().endsWith("/limits/wagering-limit"))
        tap(R.string.responsible_gaming_self_exclusion)
        assertTrue(screen.opened(ResponsibleGamingSelfExclusionActivity::class.java).page().endsWith("/self-exclusion"))
        tap(R.string.responsible_gaming_account_status)
        // Only checks that AccountStatusActivity was started; it is not launched, so its page is
        // not read here.
        screen.nextStarted(AccountStatusActivity::class.java)
    }

    @Test
    fun `the responsible gaming panel's text view is its text label`() {
        val main = loggedInMain()
        navigator.goToResponsibleGaming(main)
        val screen = main.opened(ResponsibleGamingActivity::class.java)
        // The first child of the content frame is the inflated layout root. ViewBinding's bind
        // throws if that root lacks a view the binding requires.
        val panel = ButtonPanelBinding.bind(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals(R.id.panelText, panel.textView.id)
    }

    @Test
    fun `the reality check shows the session's winnings and losses once its minute has passed, continuing plays on until the next, and its log-out button logs out`() {
        val main = StartedApp.mainActivity()
        // The check's cooldown runs on the computation scheduler: its clock is driven here, a minute each wait.
        val clock = TestScheduler()
        // Every Schedulers.computation() call now returns this TestScheduler, so timers run only
        // when the test advances it. It is set before logging in so that the check's timer
        // subscribes on it. RxJavaPlugins.reset in StartedApp.stop removes it again.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        logIn("mindful")
        // Returns null while no dialog with that tag is added; the nullable cast accepts that.
        fun dialog() = main.supportFragmentManager.findFragmentByTag("AlraDorDialogFragment") as DialogFragment?
        fun shownAfter(closed: DialogFragment?) = StartedApp.idleUntil {
            clock.advanceTimeBy(1, TimeUnit.MINUTES)
            // Each poll advances the test clock by one minute. The identity check (!==) makes sure
            // the dialog is a new instance, not the one just closed, and that its view is on
            // screen.
            dialog().let { it !== closed && it?.view?.isShown == true }
        }
        // With null as the closed dialog, any shown dialog satisfies the first wait.
        assertTrue(shownAfter(null))

        // The account's movements of this session: 25.50 won, 10.00 and 5.00 lost.
        val message = dialog()!!.requireView().findViewById<TextView>(R.id.titleId).text.toString()
        // The message is checked for the amounts formatted by the same CurrencyFormatter the app
        // uses. The example: 25.5 won and 10.0 + 5.0 = 15.0 lost.
        assertTrue(message, message.contains(CurrencyFormatter.formatAmount(25.5)) && message.contains(CurrencyFormatter.formatAmount(15.0)))
        // Continuing closes it and starts the check again (the one that the pop-up shows): it comes again a minute on.
        val first = dialog()
        // Continue must close this dialog and restart the check; the next shownAfter(first) then
        // advances the clock until a different dialog instance appears.
        StartedApp.tap(first!!.requireView(), main.getString(R.string.reality_check_continue))
        assertTrue(shownAfter(first))
        StartedApp.tap(dialog()!!.requireView(), main.getString(R.string.reality_check_log_out))
        // Log-out runs asynchronously, so the user manager's logged-in state is polled until it
        // turns false.
        assertTrue(StartedApp.idleUntil { !StartedApp.component.getSportNavigator().userManager.isLoggedIn() })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn
    fun `the toolbar's my-account entry opens my account, with the account's name, each amount under its label, with Withdraw and Deposit, above the menu`() {
        val main = loggedInMain()
        val entry = main.findViewById<View>(R.id.toolbar_user_badge)
        // The badge is laid out only once the toolbar has been measured, so it is polled until
        // shown before its height is compared.
        assertTrue(StartedApp.idleUntil { entry.isShown }) // its icon, the toolbar's height
        // The entry must have an icon drawable and fill the toolbar row's full height, which is
        // its parent's height.
        assertTrue(entry.findViewById<ImageView>(R.id.labelImage).drawable != null && entry.height == (entry.parent as View).height)
        // The one logo, the 18+ icon, the balances and the badges apart; my bets' badge shows its icon.
        assertTrue(StartedApp.idleUntil { main.findViewById<View>(R.id.toolbar_left_icon).isShown && main.findViewById<View>(R.id.toolbar_balance).isShown })
        assertShownApart(main.findViewById(R.id.toolbar))
        assertTrue(main.findViewById<View>(R.id.toolbar_evtavio_badge).findViewById<ImageView>(R.id.labelImage).drawable != null)
        StartedApp.touch(entry)
        val screen = main.opened(MyAccountActivity::class.java)
        // The account content is a fragment added under this tag after the activity starts; the
        // binding below needs its view to exist.
        assertTrue(StartedApp.idleUntil { screen.supportFragmentManager.findFragmentByTag("DialogContentTag")?.view != null })
        val account = MyAccountBinding.bind(screen.supportFragmentManager.findFragmentByTag("DialogContentTag")!!.requireView())
        // The balance arrives from the back end later, so the text is polled until it contains
        // 100.
        assertTrue(StartedApp.idleUntil { account.balanceText.text.contains("100") })
        assertEquals("tester", account.usernameText.text.toString())
        // getLocationOnScreen fills x then y; index 1 is the view's top on screen.
        fun top(view: View) = IntArray(2).also(view::getLocationOnScreen)[1]
        fun view(id: Int): View = account.root.findViewById(id)
        // Each triple gives a label's view id, the string the label must show, and the view
        // holding its amount. The label found by its text must be the same view as the id names.
        // The amount must be shown, non-empty, and start at or below the label's bottom; for
        // example, a label at top 200 with height 40 needs the amount's top to be at least 240.
        listOf(Triple(R.id.subtitleText, R.string.my_account_balance_label, account.balanceText),
            Triple(R.id.captionText, R.string.my_account_withdrawable_label, account.levelText),
            Triple(R.id.hintText, R.string.my_account_bonus_label, account.statusText),
            // The stand-in's settings turn free bets on: the state shows their amount, under its caption.
            Triple(R.id.freeBetsCaption, R.string.my_account_freebets_label, account.versionText)).forEach { (label, word, amount) ->
            assertEquals(view(label), StartedApp.shown(account.root, screen.getString(word)))
            assertTrue(amount.isShown && amount.text.isNotEmpty() && top(amount) >= top(view(label)) + view(label).height)
        }
        // Vertical order on screen: the action buttons above the language menu, which lies above
        // the footer.
        assertTrue(top(account.actionLayout) < top(account.menuLanguage) && top(account.menuLanguage) < top(view(R.id.footer)))
    }

    @Test
    fun `my account's entries, buttons and help open what their titles and images name (responsible gaming once the account's status came)`() {
        val main = loggedInMain()
        navigator.goToMyAccount(main)
        val screen = main.opened(MyAccountActivity::class.java)
        fun tap(word: Int) = StartedApp.tap(screen.window.decorView, screen.getString(word))
        // Each title is tapped on the same account screen and the matching started intent is then
        // expected. The opened screens are never launched, so the account screen stays in front
        // for the next tap. The Deposit entry is expected to open the bonus list rather than the
        // deposit.
        listOf(
            R.string.my_account_personal_information to PersonalInformationActivity::class.java,
            R.string.my_account_bonuses to BonusWebActivity::class.java,
            R.string.my_account_limits to LimitsActivity::class.java,
            R.string.my_account_documents to DocumentsHomeActivity::class.java,
            R.string.my_account_content_center to ContentCenterActivity::class.java,
            R.string.my_account_messages to MailBoxActivity::class.java,
            R.string.my_account_account_status to AccountStatusActivity::class.java,
            R.string.my_account_settings to SettingsActivity::class.java,
            R.string.my_account_responsible_gaming to ResponsibleGamingActivity::class.java,
            R.string.my_account_transactions to TransactionsActivity::class.java,
            R.string.my_account_deposit to BonusListActivity::class.java, // the bonuses on offer first
            R.string.footer_help_faq to PublicWebPageActivity::class.java,
            R.string.footer_help_tutorial_first_bet to TutorialFirstBetActivity::class.java,
        ).forEach { (title, opened) -> tap(title); screen.nextStarted(opened) }
        assertTextsApart(screen.window.decorView) // Withdraw beside Deposit, the help's buttons one under another
        val account = MyAccountBinding.bind(screen.supportFragmentManager.findFragmentByTag("DialogContentTag")!!.requireView())
        // mapOf keeps insertion order, so the close button is checked and clicked before the
        // settings button. Each button must be shown with a drawable before its click, and the
        // click must start the paired activity.
        mapOf(account.closeButton to UserBalanceInfoDialogActivity::class.java, account.settingsButton to DradalorInfoDialogActivity::class.java)
            .forEach { (button, opened) -> assertTrue(button.isShown && button.drawable != null); button.performClick(); screen.nextStarted(opened) }
    }

    @Test
    fun `my account's withdraw asks the documents of an account not yet activated, and its popup opens them`() {
        val main = loggedInMain()
        navigator.goToMyAccount(main)
        val screen = main.opened(MyAccountActivity::class.java)
        // Withdraw is tapped only after the content fragment's view exists; before that its text
        // is not on screen and tap would poll and fail.
        assertTrue(StartedApp.idleUntil { screen.supportFragmentManager.findFragmentByTag("DialogContentTag")?.view != null })
        StartedApp.tap(screen.window.decorView, screen.getString(R.string.my_account_withdraw))

        // The stand-in's account has to send its identity, address and bank proof: no address code is waited for.
        fun popup() = screen.supportFragmentManager.findFragmentByTag("AppMessageHandlerTag") as DialogFragment?
        assertTrue(StartedApp.idleUntil(50) { popup()?.view != null })
        assertTrue(allViews(popup()!!.requireView()).any { it is TextView && it.text == screen.getString(R.string.withdraw_information_documents_needed_body) })
        // The popup's primary button leads on to the documents screen, which is then launched to
        // prove it starts.
        popup()!!.requireView().findViewById<View>(R.id.dialog_primary_button).performClick()
        screen.opened(DocumentsHomeActivity::class.java)
    }

    @Test
    fun `a withdrawal link opens the cashier's withdrawal page that the back end gives`() {
        val main = loggedInMain()
        navigator.dispatchDeepLink(main, "jaldavex://deposit?withdraw=true")
        // The deep link's withdraw=true parameter routes to the withdrawal page, whose URL, user
        // included, comes from the back end; it is compared in full.
        assertEquals("https://cashier.example.com/withdrawal?user=tester", main.opened(WithdrawActivity::class.java).page())
    }

    @Test
    fun `a deposit with bonuses on offer lists them first, and a bonus's terms open from the back end`() {
        val main = loggedInMain()
        // Precondition: routeToDeposit lists bonuses only if the bonus manager already has deposit
        // opt-in offers, so the test waits for them. blockingGet runs on the main thread during
        // each check.
        assertTrue(StartedApp.idleUntil { StartedApp.component.getBonusManager().getDepositOptinBonus(false).blockingGet().isNotEmpty() })
        navigator.routeToDeposit(main)
        val screen = main.opened(BonusListActivity::class.java)
        val list = screen.views<RecyclerView>().single()
        // Four adapter items are expected: one header row plus three offers.
        assertTrue(StartedApp.idleUntil { list.adapter?.itemCount == 4 }) // a header and the three offers
        // The first offer is chosen: its mark shows it.
        val marks = screen.views<ImageView>().filter { it.id == R.id.item_bonus_view_selected }
        // One boolean per selection mark, in list order: only the first offer is both selected and
        // drawn.
        assertEquals(listOf(true, false, false), marks.map { it.isSelected && it.drawable != null })

        // Its terms link (the only offer with terms) opens them; validate goes on to the deposit.
        StartedApp.tap(screen.window.decorView, screen.getString(R.string.terms))
        val web = screen.opened(BonusTnCActivity::class.java).views<WebView>().single()
        // The terms are loaded as HTML data, not as a URL, so the shadow's last
        // loadDataWithBaseURL call is read for the expected wording.
        assertTrue(StartedApp.idleUntil { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("Wager the bonus 3 times") == true })
        StartedApp.tap(screen.window.decorView, screen.getString(R.string.bonus_list_validate))
        // Validate is tapped on the bonus list, which is still the launched screen, and must start
        // the deposit.
        screen.nextStarted(DepositActivity::class.java)
    }

    @Test
    fun `my bets open on the main screen`() {
        val main = loggedInMain()
        // Without the missions feature (switched off as the admin screen's switch does) my bets are the main screen's
        // tab (with it, their own activity).
        StartedApp.flips.missionFrontFeatureEnableFeature.force(false)
        // With the feature forced off, openMyBets is expected to switch the main screen's tab
        // instead of starting an activity.
        StartedApp.component.getSportNavigator().openMyBets(main, MatchState.Ongoing, null)
        assertTrue(StartedApp.idleUntil { main.supportFragmentManager.fragments.any { it is MyBetsBackToTopFragment && it.view != null } })
        // screenOf reports the activity and its shown fragment joined by " / ", as in
        // AppStartTest.
        assertEquals(MainActivity::class.java.name + " / " + MyBetsBackToTopFragment::class.java.name, AppStart.screenOf(main))
    }

    @Test
    fun `a my-bets link opened by the app's intent, its match id left empty, opens my bets`() {
        val main = loggedInMain()
        StartedApp.flips.missionFrontFeatureEnableFeature.force(false) // my bets as the main screen's tab
        // The intent is set on the activity before handleIntentDeepLink is called, because that
        // call reads the link from the activity's current intent; the match id parameter is
        // present but empty.
        main.intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("jaldavex://mybets?matchid="))
        navigator.handleIntentDeepLink(main, 0)
        assertTrue(StartedApp.idleUntil { main.supportFragmentManager.fragments.any { it is MyBetsBackToTopFragment && it.view != null } })
    }

    @Test
    fun `a my-bets link handed to the running main screen opens my bets`() {
        val main = loggedInMain()
        StartedApp.flips.missionFrontFeatureEnableFeature.force(false) // my bets as the main screen's tab
        // callActivityOnNewIntent delivers the link through onNewIntent to the already running
        // main screen, as when the app is already up.
        InstrumentationRegistry.getInstrumentation()
            .callActivityOnNewIntent(main, Intent(Intent.ACTION_VIEW, android.net.Uri.parse("jaldavex://mybets?matchid=")))
        assertTrue(StartedApp.idleUntil { main.supportFragmentManager.fragments.any { it is MyBetsBackToTopFragment && it.view != null } })
    }

    @Test
    fun `my bets' Log in, for a logged-out user, opens the login screen`() {
        val main = StartedApp.mainActivity()
        StartedApp.flips.missionFrontFeatureEnableFeature.force(false) // my bets as the main screen's tab
        // No logIn here: logged out, the my-bets tab shows its empty view with a button that is
        // polled until shown.
        main.findViewById<View>(R.id.bottom_bar_my_bets).performClick()
        assertTrue(StartedApp.idleUntil { main.findViewById<View>(R.id.evtavio_empty_view_button)?.isShown == true })
        main.findViewById<View>(R.id.evtavio_empty_view_button).performClick()
        // started polls the app's started intents for up to 150 tries and throws an AssertionError
        // listing the other screens if login never starts.
        StartedApp.started(LoginActivity::class.java)
    }

    @Test
    fun `with the missions feature on, my bets open as their own screen`() {
        val main = loggedInMain()
        // Switched on as the admin screen's switch does (the component has no getter for the registry).
        val flips = StartedApp.component.javaClass.getDeclaredField("meldaLioManagerProvider").apply { isAccessible = true }
            .get(StartedApp.component).let { (it as javax.inject.Provider<*>).get() as FeatureFlipRegistry }
        (flips.missionFrontFeatureEnableFeature as MutableFeatureFlip).updateForcedValue(true)

        // With the flag forced on, the same call must now start EvtaVioActivity, which is then
        // launched and must host the my-bets fragment.
        StartedApp.component.getSportNavigator().openMyBets(main, MatchState.Ongoing, null)
        val screen = main.opened(EvtaVioActivity::class.java)
        assertTrue(StartedApp.idleUntil { screen.supportFragmentManager.fragments.any { it is MyBetsBackToTopFragment && it.view != null } })
    }

    @Test
    fun `a match opens on the main screen with its markets`() {
        // The device binds the streaming service that the match page's player asks for.
        val player = Intent(StartedApp.app, StreamingMediaPlayerService::class.java)
        // Builds and creates the streaming service under Robolectric and registers the binder from
        // its onBind, so that the match page's bindService call for that component connects to a
        // real binder.
        shadowOf(StartedApp.app).setComponentNameAndServiceForBindService(player.component,
            Robolectric.buildService(StreamingMediaPlayerService::class.java, player).create().get().onBind(player))
        val screen = StartedApp.mainActivity()
        navigator.goToMatchDetails(screen, 1001L)
        // Walks fragments depth-first, each fragment before its children, because the match
        // fragment is nested inside other fragments.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        // The failure message lists the current screen and every fragment found, to show where
        // navigation stopped.
        assertTrue(AppStart.screenOf(screen) + all(screen.supportFragmentManager.fragments),
            StartedApp.idleUntil { all(screen.supportFragmentManager.fragments).any { it is MatchFragment && it.view != null } })
        val match = all(screen.supportFragmentManager.fragments).first { it is MatchFragment }
        // A provider on the fragment's own ViewModelStore returns the instance the fragment
        // already created for this class, so its state is the one the page shows.
        val markets = ViewModelProvider(match).get(MatchFragmentViewModel::class.java)
        assertTrue(StartedApp.idleUntil { markets.getState().itemsList.isNotEmpty() })
        // The header (competition, contestants, time) and the markets' rows, each text apart.
        val list = match.requireView().findViewById<RecyclerView>(R.id.matchMarketList)
        // More than one child means the market rows have been bound, not only the first row.
        assertTrue(StartedApp.idleUntil { list.childCount > 1 })
        val (banner, header) = listOf(R.id.matchHeaderScoreboardBanner, R.id.matchHeaderScoreboard).map { match.requireView().findViewById<View>(it) }
        assertTextsApart(banner)
        assertTextsApart(header, banner)
        assertTextsApart(list, header)
    }

    @Test
    fun `a live match's TV button shows its stream, with the stream's controls, above the markets`() {
        OfferTestKit.bindStreamingServices()
        val screen = loggedInMain()
        navigator.goToMatchDetails(screen, 1002L)
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        // The wait's result is not asserted; if no match fragment appears, first on the next line
        // throws NoSuchElementException.
        StartedApp.idleUntil { all(screen.supportFragmentManager.fragments).any { it is MatchFragment && it.view != null } }
        val match = all(screen.supportFragmentManager.fragments).first { it is MatchFragment }.requireView()
        val tv = match.findViewById<TextView>(R.id.match_page_header_live_tv_button)
        // The button shows its word and its icon (the animation, drawn at its size).
        assertTrue(StartedApp.idleUntil { tv.isShown && tv.compoundDrawables[0]?.bounds?.isEmpty == false })
        assertEquals("Live TV", tv.text.toString())

        // The click must expand the streaming header; it is polled until shown and given a height.
        tv.performClick()
        val stream = match.findViewById<View>(R.id.matchHeaderStreaming)
        assertTrue(StartedApp.idleUntil { stream.isShown && stream.height > 0 })
        val close = stream.findViewById<ImageView>(R.id.streamingClose)
        assertTrue(close.drawable != null && close.height > 0)
        // The refresh layout holding the markets must begin at or below the stream's bottom edge,
        // so the stream sits above the markets.
        assertTrue(match.findViewById<View>(R.id.matchSwipeRefreshLayout).top >= stream.bottom)
    }
}

/**
 * Same launch-and-cast as the member inside the test class, but for any activity, so a screen
 * opened from another screen, such as the responsible gaming or bonus list screen, can open the
 * next one.
 */
private fun <T : Activity> Activity.opened(screen: Class<T>): T = screen.cast(StartedApp.launch(nextStarted(screen)))
