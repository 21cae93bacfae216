package app.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivity
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragment
import network.AuthTokenInterceptor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/** Logging out from the account screen, and the session state that follows, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class LogoutTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun loggingOutEndsTheSession() {
        val main = StartedApp.mainActivity()
        val login = StartedApp.logIn(main)
        // The login screen closes once the session is the user's.
        assertTrue(StartedApp.idleUntil(50) { login.isFinishing })

        logOut(main)

        // The login state machine's logout drops the session's token from the app's HTTP client.
        assertTrue(StartedApp.idleUntil(50) { AuthTokenInterceptor.instance.selectToken(isPublic = false) == null })
    }

    @Test
    fun loggingOutOnTheCasinoTabShowsTheRecapOfTheCasinoSessionJustClosed() {
        val main = StartedApp.mainActivity()
        val login = StartedApp.logIn(main)
        assertTrue(StartedApp.idleUntil(50) { login.isFinishing })
        main.findViewById<View>(R.id.bottom_bar_our_products).performClick()

        logOut(main)

        // The recap reads the session's details while the logout is posted: the stand-in's tester played 40.00.
        val recap = { main.supportFragmentManager.findFragmentByTag("RecapPopupDialogFragment")?.view }
        assertTrue(StartedApp.idleUntil(50) { recap()?.let { view -> texts(view).any { it.contains("40.00") } } == true })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The logout that my account's title offers, confirmed in its pop-up. */
    private fun logOut(main: Activity) {
        StartedApp.component.getSportNavigator().goToMyAccount(main)
        val account = StartedApp.launch(StartedApp.started(MyAccountActivity::class.java)) as FragmentActivity
        val fragment = account.supportFragmentManager.fragments.first { it is MyAccountFragment }
        StartedApp.tap(fragment.requireView(), account.getString(R.string.my_account_logout))
        assertTrue(StartedApp.idleUntil { account.supportFragmentManager.findFragmentByTag("AppMessageHandlerTag")?.view != null })
        val popup = account.supportFragmentManager.findFragmentByTag("AppMessageHandlerTag") as DialogFragment
        StartedApp.tap(popup.requireView(), account.getString(R.string.contact_support_cta))
    }
}
