/*
 * Exercises the account services from the started app (limits, winnings, settings, privacy centre,
 * server state, content centre, withdrawal, compliance footer, in-app messages, update dialogs),
 * each opened through the navigator or through the intent the app itself starts. Most tests call
 * logIn first, which logs the account in through the injected login manager and waits until the
 * user manager reports it. Screens the app starts are found with nextStarted and launched with
 * StartedApp.launch. The top-level helpers at the end (view tree walks and checks on boxes in the
 * window) are also imported by the navigation tests.
 */
package reg.jaldavex.sport.start

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import com.jaldavex.toolbar.JaldavexToolbar
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.limits2.LimitsTier
import com.jaldavex.limits.ui.LimitsActivity
import com.jaldavex.limits.ui.sport.limitsview.LimitsView
import com.jaldavex.limits.ui.sport.limitsitemview.LimitsItemEffect
import com.jaldavex.limits.ui.sport.limitsitemview.LimitsItemView
import app.limits.databinding.AmountDialogBinding
import com.jaldavex.login.digest.DigestLoginActivity
import com.jaldavex.login.model.UserCredentials
import com.jaldavex.sdk.android.message.AppMessageDialog
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.winnings.WinningsActivity
import android.provider.Settings
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import binding2.PrivacyCenterBinding
import app.binding2.MyAccountBinding
import com.jaldavex.androidsportmodule.features.deposit.DepositWebViewJsInterface
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivity
import com.jaldavex.content_center.ui.ContentCenterActivity
import com.jaldavex.content_center.ui.ContentCenterViewModel
import com.jaldavex.payment.ui.WithdrawalConfirmationDialogFragment
import com.jaldavex.server_state.ui.ServerStateActivity
import com.jaldavex.settings.ui.SettingsViewModel
import org.junit.Assert.assertFalse
import reg.jaldavex.sport.navigation.MainActivity
import app.ui.binding5.FlowLayoutViewBinding
import com.jaldavex.androidsportmodule.core.webview.SportWebView
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivity
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivity
import com.jaldavex.footer.ui.FooterLinksView
import com.jaldavex.footer.ui.FooterView
import android.webkit.WebView
import com.jaldavex.inappmessage.ui.html.HtmlFullscreenActivity
import com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderActivity
import com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderViewModel
import android.app.DownloadManager
import androidx.fragment.app.DialogFragment
import app.update.UpdateData
import app.update.UpdateType
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.update.ui.InAppUpdateDialogFragment
import com.jaldavex.update.ui.OutAppUpdateDialogFragment
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaScannerConnection
import android.graphics.BitmapFactory
import com.airbnb.lottie.LottieTask
import java.io.File
import java.util.concurrent.Executor
import kotlin.math.abs

/** The account-services part's jobs, each reached from the started app as the program reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AccountServicesJobsTest {
    @After
    fun stop() = StartedApp.stop()

    /**
     * A getter, so every use reads the component of the app started for the current test.
     */
    private val navigator get() = StartedApp.component.getSportNavigator()

    @Test
    fun `the limits screen shows the account's limits from the back end and saves a chosen profile`() {
        val main = StartedApp.mainActivity()
        logIn()
        val screen = StartedApp.launch(navigator.createLimitsIntent(main)) as LimitsActivity
        val limits = screen.views<LimitsView>().single()
        // 750 is the account's weekly maximum bet as loaded; waiting on it makes sure the back
        // end's limits are on screen before anything is touched.
        assertTrue(StartedApp.idleUntil { limits.enteredLimitsData.weeklyMaxBet == 750 })

        // The profile tiles lie apart; the Expert tile, touched on its word, applies its profile.
        assertTextsApart(limits)
        // shown gives the view showing the Expert label, and !! fails the test when none is.
        val expert = StartedApp.shown(limits, screen.getString(reg.jaldavex.sport.R.string.limits_profile_expert))!!
        // The centre of the label in window coordinates: a label at (100, 400) that is 200 wide
        // and 80 high gives (200.0, 440.0).
        val (x, y) = IntArray(2).also(expert::getLocationInWindow).let { (x, y) -> x + expert.width / 2f to y + expert.height / 2f }
        // A DOWN then an UP at that point, fed to the decor view, so the touch is routed through
        // the hierarchy's hit testing to whatever view lies under the label; both events use time
        // 0 and meta state 0.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        // The profile is applied once the entered weekly maximum bet equals the Expert tier's.
        assertTrue(StartedApp.idleUntil { limits.enteredLimitsData.weeklyMaxBet == LimitsTier.EXPERT.weeklyMaxBet })
        StartedApp.tap(screen.window.decorView, screen.getString(reg.jaldavex.sport.R.string.limits_save))

        // The save is confirmed by a SimpleTransientDialogFragment appearing in the screen's
        // fragment manager.
        assertTrue(StartedApp.idleUntil { screen.supportFragmentManager.findFragmentByTag("SimpleTransientDialogFragment") != null })
        // A second limits screen reads the limits again, so seeing the Expert value there instead
        // of 750 shows the profile was saved.
        val again = StartedApp.launch(navigator.createLimitsIntent(main)) as LimitsActivity
        assertTrue(StartedApp.idleUntil { again.views<LimitsView>().single().enteredLimitsData.weeklyMaxBet == LimitsTier.EXPERT.weeklyMaxBet })
    }

    @Test
    fun `a limit detached and attached again still opens its list of amounts`() {
        val main = StartedApp.mainActivity()
        logIn()
        val screen = StartedApp.launch(navigator.createLimitsIntent(main)) as LimitsActivity
        val limits = screen.views<LimitsView>().single()
        assertTrue(StartedApp.idleUntil { limits.enteredLimitsData.weeklyMaxBet == 750 })
        // The maximum bets row is the item view whose view model is, by identity, the one the
        // limits view model holds for it.
        val bets = screen.views<LimitsItemView>().single { it.viewModel === limits.viewModel.myLimitsMaximumBetsViewModel }
        val row = bets.parent as ViewGroup
        val at = row.indexOfChild(bets)
        row.removeView(bets)
        // Removing and adding it back at the same index detaches the view from the window and
        // attaches it again, the case under test.
        row.addView(bets, at)
        // Recording of the view effects starts after the reattachment.
        val effects = bets.viewModel.getStateProvider().viewEffects.test()

        StartedApp.touch(AmountDialogBinding.bind(bets).icon) // the list's arrow
        assertTrue(StartedApp.idleUntil { effects.values().any { it is LimitsItemEffect.DisplayPopupList } })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the shared picture drawn
    fun `a login with won bets opens the winnings screen on the main screen, which lists them and shares them as a picture`() {
        val main = StartedApp.mainActivity()
        logIn("winner")
        // nextStarted passes over the other screens the main screen started; the intent carries
        // the account's user name under winnings_username.
        val intent = main.nextStarted(WinningsActivity::class.java)
        assertEquals("Wendy", intent.getStringExtra("winnings_username"))

        val screen = StartedApp.launch(intent) as WinningsActivity
        val list = screen.views<RecyclerView>().single()
        assertTrue(StartedApp.idleUntil { list.adapter!!.itemCount == 4 }) // the header, the won single and multiple, the footer
        // The multiple's row, scrolled to as the user does (below the header's animations): its label, odds, stake and
        // amount won lie apart.
        list.scrollToPosition(2)
        // The holder only exists once the row has been laid out after the scroll.
        assertTrue(StartedApp.idleUntil { list.findViewHolderForAdapterPosition(2) != null })
        assertTextsApart(list.findViewHolderForAdapterPosition(2)!!.itemView)
        // Its two selections' win statuses are drawn, an icon each.
        val statuses = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<ViewGroup>(reg.jaldavex.sport.R.id.status_selection_view)
        // Two children, and the second already laid out with a width, means both status icons are
        // drawn.
        assertTrue(StartedApp.idleUntil { statuses.childCount == 2 && statuses.getChildAt(1).width > 0 })

        // Shared while the header's first shape has loaded and the second not (Lottie's loads driven: the first at once,
        // the others held, then handed on so that no load stays pending in Lottie's cache), the picture's shapes have no
        // text beside or over them: their rows hold no text's grey.
        val picture = File(screen.getExternalFilesDir("screenshots"), "winnings.png")
        // The executor is a static on LottieTask, shared by every test, so the original is kept to
        // be put back.
        val loads = LottieTask.EXECUTOR
        var started = 0
        val held = mutableListOf<Runnable>()
        // started++ == 0 holds for the first load only, which runs at once on the calling thread;
        // every later load is queued in held.
        LottieTask.EXECUTOR = Executor { if (started++ == 0) it.run() else held += it }
        try {
            StartedApp.touch(screen.findViewById(reg.jaldavex.sport.R.id.toolbar_share))
            assertTrue(StartedApp.idleUntil { picture.path in ShadowMediaScannerConnection.getSavedPaths() })
        } finally {
            LottieTask.EXECUTOR = loads
            held.forEach(loads::execute)
        }
        // The saved file is read back and decoded to inspect its pixels.
        val shared = picture.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // near: each of the red, green and blue bytes (shifts 16, 8 and 0) lies within 47 of the
        // colour's. For example 0x102030 against 0x10304F differs by 0, 16 and 31, so it is near.
        fun Int.near(colour: Int) = listOf(16, 8, 0).all { abs((this shr it and 255) - (colour shr it and 255)) < 48 }
        // grey: the brightest channel is under 140 and the channels lie within 23 of each other.
        // For example 0x606468 has channels 96, 100 and 104: the maximum 104 is under 140 and the
        // spread 8 under 24, so it counts as grey.
        fun Int.grey() = listOf(16, 8, 0).map { this shr it and 255 }.let { it.max() < 140 && it.max() - it.min() < 24 }
        // One list of pixels per row of the picture; the alpha byte plays no part in near or grey,
        // which mask only the three colour bytes.
        val rows = (0 until shared.height).map { y -> (0 until shared.width).map { shared.getPixel(it, y) } }
        val shapeRows = rows.filter { row -> row.any { it.near(0xE65100) || it.near(0x1565C0) } } // the placeholders' colours
        // At least one shape row must exist, or the check below would pass on a picture without
        // shapes.
        assertTrue(shapeRows.isNotEmpty())
        // No row that holds a shape also holds a grey pixel, so no text stands beside or over the
        // shapes.
        assertFalse(shapeRows.any { row -> row.any { it.grey() } })
        screen.onBackPressed()
        // Back on the winnings screen finishes it.
        assertTrue(StartedApp.idleUntil { screen.isFinishing })
    }

    @Test
    fun `the settings screen reads the account's settings and saves the auto-acceptance and the switches tapped`() {
        val main = StartedApp.mainActivity()
        logIn()
        val screen = StartedApp.launch(navigator.getSettingsIntent(main, false))
        // A provider on the same activity returns the view model instance the screen itself uses.
        val settings = ViewModelProvider(screen as ViewModelStoreOwner).get(SettingsViewModel::class.java)
        assertTrue(StartedApp.idleUntil { !settings.getState().isLoading })
        assertFalse(settings.getState().autoAcceptChecked) // ACCEPT_NOTHING in the data file
        // The current values are kept, so the test checks that each tap turned its switch over,
        // whatever the account starts with.
        val newsletter = settings.getState().newsletterChecked
        val sms = settings.getState().smsChecked

        // Auto-acceptance is set on the view model directly; the two switches are tapped on their
        // labels.
        settings.onAutoAcceptToggled(true)
        StartedApp.tap(screen.window.decorView, screen.getString(reg.jaldavex.sport.R.string.settings_newsletter))
        StartedApp.tap(screen.window.decorView, screen.getString(reg.jaldavex.sport.R.string.settings_sms))
        // Waiting for loading to end before a new screen reads the settings.
        assertTrue(StartedApp.idleUntil { !settings.getState().isLoading })
        val again = StartedApp.launch(navigator.getSettingsIntent(main, false))
        // A new activity has its own view model store, so this view model reads the settings
        // afresh.
        val reread = ViewModelProvider(again as ViewModelStoreOwner).get(SettingsViewModel::class.java)
        assertTrue(StartedApp.idleUntil { !reread.getState().isLoading && reread.getState().autoAcceptChecked })
        // Both switches must be the opposite of what was first read: newsletter and SMS as one
        // pair.
        assertEquals(!newsletter to !sms, reread.getState().newsletterChecked to reread.getState().smsChecked)
    }

    @Test
    fun `the settings keep each subscription's choice, SMS turned on stays on when the newsletter is turned off`() {
        val main = StartedApp.mainActivity()
        logIn()
        // Each call launches a new settings screen and returns its view model once it has loaded.
        fun settings() = ViewModelProvider(StartedApp.launch(navigator.getSettingsIntent(main, false)) as ViewModelStoreOwner)
            .get(SettingsViewModel::class.java).also { settings -> assertTrue(StartedApp.idleUntil { !settings.getState().isLoading }) }
        val settings = settings()
        settings.onSmsToggled(true)
        // Each change is awaited before the next, so the two don't run at once.
        assertTrue(StartedApp.idleUntil { !settings.getState().isLoading })
        settings.onNewsletterToggled(false)
        assertTrue(StartedApp.idleUntil { !settings.getState().isLoading })

        // A freshly read screen must hold SMS on and the newsletter off.
        assertEquals(true to false, settings().getState().let { it.smsChecked to it.newsletterChecked })
    }

    @Test
    fun `the privacy centre keeps the consents chosen, and shows them when opened again`() {
        val main = StartedApp.mainActivity()
        // The navigator shows the centre as a fragment tagged RgpdPrivacyCenterFragment in the
        // main screen's fragment manager.
        navigator.openRgpdPrivacyCenter(main)
        val centre = privacyCentre(main)
        // Only the first category is turned on; the second keeps its state.
        centre.categoryBinding.firstCategoryView.categoryEnabled = true
        centre.categoryBinding.titleText.performClick() // save
        // The save removes the fragment, so the tag finds nothing once it is done.
        assertTrue(StartedApp.idleUntil { main.supportFragmentManager.findFragmentByTag("RgpdPrivacyCenterFragment") == null })

        navigator.openRgpdPrivacyCenter(main)
        val again = privacyCentre(main)
        // Reopened, the centre must show the first category on and the second still off.
        assertTrue(again.categoryBinding.firstCategoryView.categoryEnabled)
        assertFalse(again.categoryBinding.secondCategoryView.categoryEnabled)
    }

    /**
     * Waits until the centre's fragment exists and has a view, then binds that view.
     */
    private fun privacyCentre(main: MainActivity): PrivacyCenterBinding {
        assertTrue(StartedApp.idleUntil { main.supportFragmentManager.findFragmentByTag("RgpdPrivacyCenterFragment")?.view != null })
        return PrivacyCenterBinding.bind(main.supportFragmentManager.findFragmentByTag("RgpdPrivacyCenterFragment")!!.requireView())
    }

    @Test
    fun `the server state screen leaves once a refresh finds the servers up`() {
        val main = StartedApp.mainActivity()
        // What the server state observer's navigator starts when the servers report KO.
        val screen = StartedApp.launch(ServerStateActivity.createIntent(main))
        // The refresh button is tapped by its label.
        StartedApp.tap(screen.window.decorView, screen.getString(reg.jaldavex.sport.R.string.server_state_refresh))
        // Leaving means the screen finishes or starts another screen; peek leaves the intent in
        // the queue.
        assertTrue(StartedApp.idleUntil { screen.isFinishing || shadowOf(screen).peekNextStartedActivity() != null })
    }

    @Test
    fun `my account's content centre entry opens the content centre, which lists the articles in effect`() {
        val main = StartedApp.mainActivity()
        logIn()
        // The navigator starts MyAccountActivity from the main screen; that intent is then
        // launched.
        navigator.goToMyAccount(main)
        val account = StartedApp.launch(main.nextStarted(MyAccountActivity::class.java)) as MyAccountActivity
        // The account's content is a fragment tagged DialogContentTag.
        assertTrue(StartedApp.idleUntil { account.supportFragmentManager.findFragmentByTag("DialogContentTag")?.view != null })
        // The entry bound as menuDeposit is the one that leads to the content centre here.
        val entry = MyAccountBinding.bind(account.supportFragmentManager.findFragmentByTag("DialogContentTag")!!.requireView()).menuDeposit
        assertTrue(entry.isShown)
        entry.performClick()
        val screen = StartedApp.launch(account.nextStarted(ContentCenterActivity::class.java))
        val articles = ViewModelProvider(screen as ViewModelStoreOwner).get(ContentCenterViewModel::class.java)
        assertTrue(StartedApp.idleUntil { articles.getState().articlesViewStates.isNotEmpty() })
        // Exactly one article is in effect, checked by its title.
        assertEquals(listOf("Live streaming is here"), articles.getState().articlesViewStates.map { it.title })
        // The article's card shows its texts apart, nothing over the toolbar; a tap opens its link.
        assertTrue(StartedApp.idleUntil { StartedApp.shown(screen.window.decorView, "Live streaming is here") != null })
        assertTextsApart(screen.views<RecyclerView>().single())
        assertTextsApart(screen.views<JaldavexToolbar>().single(), screen.findViewById(reg.jaldavex.sport.R.id.errorView))
        // Drains the screens started so far, so the peek after the tap sees only what the tap
        // started.
        while (shadowOf(screen).nextStartedActivity != null) Unit // the screens started so far
        StartedApp.tap(screen.window.decorView, "See the live")
        // The article's link starts a screen.
        assertTrue(StartedApp.idleUntil { shadowOf(screen).peekNextStartedActivity() != null })
    }

    @Test
    fun `a withdrawal that the payment page reports is confirmed with its amount, and closing it leaves the page`() {
        // No animation: the dialog's loading animation is named by a number that this build's resources don't hold.
        Settings.System.putFloat(StartedApp.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val main = StartedApp.mainActivity()
        logIn()
        StartedApp.component.appNavigator().goToWithdraw(main, "", false)
        // The withdrawal page is the screen the navigator started from the main screen.
        val page = StartedApp.launch(main.nextStarted(WithdrawActivity::class.java)) as WithdrawActivity
        // The confirmation (not the plain message) once the back end's flips have come.
        assertTrue(StartedApp.idleUntil { page.newWithdrawFeatureFlip.isEnabled() })
        (page.jsInterface as DepositWebViewJsInterface).paymentWithdrawalSuccess("30.5", "card")

        assertTrue(StartedApp.idleUntil { page.supportFragmentManager.findFragmentByTag("WithdrawalConfirmationDialogFragment")?.view != null })
        val dialog = page.supportFragmentManager.findFragmentByTag("WithdrawalConfirmationDialogFragment") as WithdrawalConfirmationDialogFragment
        val texts = allViews(dialog.requireView()).filterIsInstance<TextView>().map { it.text.toString() }
        // The amount may be written with a comma or a point depending on the locale, so either
        // passes; the texts found are the failure message.
        assertTrue(texts.toString(), texts.any { it.contains("30,5") || it.contains("30.5") })
        dialog.dismiss()
        // Closing the confirmation finishes the page.
        assertTrue(StartedApp.idleUntil { page.isFinishing })
    }

    @Test
    fun `the compliance footer of my account opens the legal page of the link tapped`() {
        val main = StartedApp.mainActivity()
        logIn()
        StartedApp.component.appNavigator().goToMyAccount(main)
        val account = StartedApp.launch(main.nextStarted(MyAccountActivity::class.java))
        // The footer links are added once the account screen has loaded.
        assertTrue(StartedApp.idleUntil { account.views<FooterLinksView>().isNotEmpty() })
        assertTextsApart(account.views<FooterView>().single())
        FlowLayoutViewBinding.bind(account.views<FooterLinksView>().single()).textSix.performClick() // the terms

        // The legal page is the PublicWebPageActivity that the account screen started.
        val page = account.nextStarted(PublicWebPageActivity::class.java)
        // The page's single SportWebView must load a URL that ends with /termsAndConditions; a
        // null URL means nothing has loaded yet.
        assertTrue(StartedApp.launch(page).views<SportWebView>().single().let { web ->
            StartedApp.idleUntil { shadowOf(web).lastLoadedUrl?.endsWith("/termsAndConditions") == true }
        })
    }

    @Test
    fun `an account's loyalty message opens the top loyal spender screen after its login`() {
        val main = StartedApp.mainActivity()
        logIn("loyal")
        // After this account's login the main screen starts the top loyal spender screen, found
        // among what it started.
        val screen = StartedApp.launch(main.nextStarted(TopLoyalSpenderActivity::class.java))
        val message = ViewModelProvider(screen as ViewModelStoreOwner).get(TopLoyalSpenderViewModel::class.java)
        // The message has loaded once its call-to-action title is the account's.
        assertTrue(StartedApp.idleUntil { message.getState().ctaActionTitle == "Bet now" })
        assertTextsApart(screen.window.decorView)
    }

    @Test
    fun `the top loyal spender screen of a bonus message shows its amount and not the freebet-only title`() {
        val main = StartedApp.mainActivity()
        logIn("loyal")
        val screen = StartedApp.launch(main.nextStarted(TopLoyalSpenderActivity::class.java))
        // The amount is the state's first title, read at once; !! fails when it is missing.
        val amount = ViewModelProvider(screen as ViewModelStoreOwner).get(TopLoyalSpenderViewModel::class.java).getState().title1!!
        assertTrue(StartedApp.idleUntil { StartedApp.shown(screen.window.decorView, amount) != null })
        // The freebet-only title is searched for in upper case, the form the screen would show it
        // in, and must not be shown.
        assertEquals(null, StartedApp.shown(screen.window.decorView, screen.getString(reg.jaldavex.sport.R.string.tls_title2).uppercase()))
    }

    @Test
    fun `an account's page message opens full screen on its page after its login`() {
        val main = StartedApp.mainActivity()
        logIn("reader")
        // The page message opens a full-screen screen holding exactly one WebView.
        val web = StartedApp.launch(main.nextStarted(HtmlFullscreenActivity::class.java)).views<WebView>().single()
        assertTrue(StartedApp.idleUntil { shadowOf(web).lastLoadedUrl == "https://sport.example.com/news/live" })
    }

    /** The button of the dialog that shows [text]: the text's view, or the nearest one around it that takes clicks. */
    private fun DialogFragment.button(text: String): View {
        // The text match ignores case; first throws when no view shows the text.
        var view: View = allViews(requireView()).first { (it as? TextView)?.text?.toString().equals(text, true) }
        // Climbs the parents until a view with a click listener or one with no View parent, which
        // is returned even if it takes no clicks.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        return view
    }

    @Test
    fun `the out-of-app update dialog opens the store page of an optional update, or lets it wait`() {
        val main = StartedApp.mainActivity()
        // The dialog as the main screen shows it for an optional update where the store delivers the app.
        val update = UpdateData(UpdateType.OPTIONAL, "https://store.example.com/app", AppMessageData(
            message = "A new version is out", positiveBtnText = "Update", negativeBtnText = "Later"))
        // Shown on the main screen's fragment manager under the tag looked up below.
        OutAppUpdateDialogFragment.newInstance(update).show(main.supportFragmentManager, "OutAppUpdateDialogFragment")
        assertTrue(StartedApp.idleUntil { main.supportFragmentManager.findFragmentByTag("OutAppUpdateDialogFragment")?.view != null })
        val dialog = main.supportFragmentManager.findFragmentByTag("OutAppUpdateDialogFragment") as DialogFragment
        // The message and the two buttons lie apart: none hides another.
        val areas = listOf("A new version is out", "Update", "Later").map { text ->
            allViews(dialog.requireView()).first { (it as? TextView)?.text?.toString() == text }
                .let { view -> IntArray(2).also(view::getLocationInWindow).let { (x, y) -> Rect(x, y, x + view.width, y + view.height) } }
        }
        // Every box has an area and meets no other; identity (!==) keeps a box from being compared
        // with itself.
        assertTrue(areas.toString(), areas.all { a -> !a.isEmpty && areas.none { it !== a && Rect.intersects(it, a) } })

        dialog.button("Update").performClick()
        // Update starts an activity whose data is the update's store address.
        assertTrue(StartedApp.idleUntil { shadowOf(main).nextStartedActivity?.data?.toString() == "https://store.example.com/app" })
        dialog.button("Later").performClick()
        // Later removes the dialog, so its tag finds nothing.
        assertTrue(StartedApp.idleUntil { main.supportFragmentManager.findFragmentByTag("OutAppUpdateDialogFragment") == null })
    }

    @Test
    fun `the in-app update dialog of a mandatory update downloads the new app`() {
        val main = StartedApp.mainActivity()
        InAppUpdateDialogFragment.newInstance(UpdateType.MANDATORY, "https://sport.example.com/app.apk")
            .show(main.supportFragmentManager, "InAppUpdateDialogFragment")
        assertTrue(StartedApp.idleUntil { main.supportFragmentManager.findFragmentByTag("InAppUpdateDialogFragment")?.view != null })
        val dialog = main.supportFragmentManager.findFragmentByTag("InAppUpdateDialogFragment") as DialogFragment
        assertFalse(dialog.isCancelable) // a mandatory update can't be put off

        // The button is found by the label resource the dialog shows.
        dialog.button(main.getString(resources.R.string.update_positive_button)).performClick()
        val downloads = shadowOf(StartedApp.app.getSystemService(DownloadManager::class.java))
        // Exactly one download is requested.
        assertTrue(StartedApp.idleUntil { downloads.requestCount == 1 })
        // Request ids 0 and 1 are tried; single fails unless exactly one of them holds a request.
        val request = (0L..1L).mapNotNull { downloads.getRequest(it) }.single()
        // The request downloads the address given to the dialog.
        assertEquals("https://sport.example.com/app.apk", shadowOf(request).uri.toString())
    }
}

/** Logs the data file's account in through the component's login manager, as the login screen does. */
fun logIn(login: String = "tester") {
    // The activity is only an object for the component to inject into, for its eventTracker; it is
    // never started.
    val holder = DigestLoginActivity().also { StartedApp.component.injectDigestLogin(it) }
    // blockingAwait blocks until the login completes, or throws its error into the test.
    holder.eventTracker.login(UserCredentials(login, "Secret123", null), false, "print").blockingAwait()
    // The result of the wait is not checked; callers then rely on the logged-in state.
    StartedApp.idleUntil { StartedApp.component.getSportNavigator().userManager.isLoggedIn() }
}

/** The next activity that [this] starts of the given class (those it starts before are passed over). */
fun Activity.nextStarted(wanted: Class<out Activity>): Intent {
    // Each pass drains started intents until one of the wanted class turns up or none is left.
    // Intents of other classes are consumed and lost. A match ends the wait at once; after the
    // bound of 100 with none, the AssertionError names the class.
    var found: Intent? = null
    StartedApp.idleUntil(100) {
        while (found == null) {
            val next = shadowOf(this).nextStartedActivity ?: break
            if (next.component?.className == wanted.name) found = next
        }
        found != null
    }
    return found ?: throw AssertionError("${wanted.simpleName} was not started")
}

/** The views of type [T] under the activity's window. */
inline fun <reified T : View> Activity.views(): List<T> = allViews(window.decorView).filterIsInstance<T>()

/** Each text shown under [root] has room, and its text area meets no other's nor a picture shown (under [root], or among [others]). */
fun assertTextsApart(root: View, vararg others: View) {
    // The text's own area: its window box less its total padding. A box (0, 0, 200, 50) with 8 of
    // padding on every side gives (8, 8, 192, 42).
    fun area(text: TextView) = windowBox(text).apply {
        left += text.totalPaddingLeft; top += text.totalPaddingTop; right -= text.totalPaddingRight; bottom -= text.totalPaddingBottom
    }
    // What a scroll view or a clip hides is not on screen to meet anything.
    fun seen(view: View, bounds: Rect) = Rect().let { if (view.getGlobalVisibleRect(it) && it.intersect(bounds)) it else Rect() }
    // Only texts that are shown and not empty are checked.
    val texts = allViews(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }
    // Pictures are the image views with a drawable, plus others, those shown, each paired with the
    // visible part of its window box.
    val pictures = (allViews(root).filter { it is ImageView && it.drawable != null } + others).filter { it.isShown }.map { it to seen(it, windowBox(it)) }
    // A text whose area is empty once the padding is taken off has no room.
    texts.forEach { assertTrue("'${it.text}' has no room", !area(it).isEmpty) }
    // Each pair of texts is compared once, each text only with the texts after it and with every
    // picture, using the visible part of each area on both sides.
    texts.forEachIndexed { i, text ->
        (texts.drop(i + 1).map { it to seen(it, area(it)) } + pictures).forEach { (other, bounds) ->
            assertFalse("'${text.text}' meets ${(other as? TextView)?.text ?: other}", Rect.intersects(seen(text, area(text)), bounds))
        }
    }
}

/** What [root] shows (each picture, each text) lies apart from the rest: none over another. */
fun assertShownApart(root: View) {
    // Everything shown that draws something: an image view with a drawable or a text view with
    // text.
    val shown = allViews(root).filter { it.isShown && ((it as? ImageView)?.drawable != null || (it as? TextView)?.text?.isNotEmpty() == true) }
        .map { it to windowBox(it) }
    // Each pair is compared once by its full window box; the failure message names both views.
    shown.forEachIndexed { i, (view, box) -> shown.drop(i + 1).forEach { (other, at) -> assertFalse("$view meets $other", Rect.intersects(box, at)) } }
}

/** Under [root], the shown [caption] reads on the same line as the shown [value], before it. */
fun assertBeside(root: View, caption: String, value: String) {
    // Each view becomes [x on screen, y on screen, width]; !! fails when either text is not shown.
    val (words, amount) = listOf(caption, value).map { StartedApp.shown(root, it)!!.let { text -> IntArray(2).also(text::getLocationOnScreen) + text.width } }
    // Same y, and the caption's right end before the value's left: a caption at x 10, 80 wide,
    // ends at 90, before a value at 100.
    assertTrue(words[1] == amount[1] && words[0] + words[2] < amount[0])
}

/** Where [view] stands in its window. */
fun windowBox(view: View) = IntArray(2).also(view::getLocationInWindow).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

/**
 * Lists the view, then each child's subtree in child order, so a parent always comes before its
 * children.
 */
fun allViews(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())
