package reg.jaldavex.sport.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.limits2.LimitsTier
import com.jaldavex.limits.ui.LimitsActivity
import com.jaldavex.limits.ui.sport.limitsview.LimitsView
import com.jaldavex.login.digest.DigestLoginActivity
import com.jaldavex.login.model.UserCredentials
import com.jaldavex.sdk.android.message.AppMessageDialog
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.winnings.WinningsActivity
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account-services part's jobs, each reached from the started app as the program reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AccountServicesJobsTest {
    @After
    fun stop() = StartedApp.stop()

    private val navigator get() = StartedApp.component.getSportNavigator()

    @Test
    fun `the limits screen shows the account's limits from the back end and saves a chosen profile`() {
        val main = StartedApp.mainActivity()
        logIn()
        val screen = StartedApp.launch(navigator.createLimitsIntent(main)) as LimitsActivity
        val limits = screen.views<LimitsView>().single()
        assertTrue(StartedApp.idleUntil { limits.enteredLimitsData.weeklyMaxBet == 750 })

        limits.viewModel.applyLimitsProfile(LimitsTier.EXPERT)
        screen.views<com.jaldavex.sdk.widget.RoundedButton>().single { it.isShown }.performClick()

        assertTrue(StartedApp.idleUntil { screen.supportFragmentManager.findFragmentByTag("SimpleTransientDialogFragment") != null })
        val again = StartedApp.launch(navigator.createLimitsIntent(main)) as LimitsActivity
        assertTrue(StartedApp.idleUntil { again.views<LimitsView>().single().enteredLimitsData.weeklyMaxBet == LimitsTier.EXPERT.weeklyMaxBet })
    }

    @Test
    fun `a login with won bets opens the winnings screen on the main screen, which lists them`() {
        val main = StartedApp.mainActivity()
        logIn("winner")
        val intent = main.nextStarted(WinningsActivity::class.java)
        assertEquals("Wendy", intent.getStringExtra("winnings_username"))

        val screen = StartedApp.launch(intent) as WinningsActivity
        val list = screen.views<RecyclerView>().single()
        assertTrue(StartedApp.idleUntil { list.adapter!!.itemCount == 3 }) // the header, the won bet, the footer
        screen.onBackPressed()
        assertTrue(StartedApp.idleUntil { screen.isFinishing })
    }
}

/** Logs the data file's account in through the component's login manager, as the login screen does. */
fun logIn(login: String = "tester") {
    val holder = DigestLoginActivity().also { StartedApp.component.injectDigestLogin(it) }
    holder.eventTracker.login(UserCredentials(login, "Secret123", null), false, "print").blockingAwait()
    StartedApp.idleUntil { StartedApp.component.getSportNavigator().userManager.isLoggedIn() }
}

/** The next activity that [this] starts of the given class (those it starts before are passed over). */
fun Activity.nextStarted(wanted: Class<out Activity>): Intent {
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

fun allViews(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())
