package app.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding2.MyAccountBinding
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivity
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragment
import com.jaldavex.login.ui.LoginActivity
import network.AuthTokenInterceptor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    private fun started(screen: Class<*>): Intent {
        var found: Intent? = null
        StartedApp.idleUntil(50) {
            while (found == null) {
                val next = shadowOf(StartedApp.app).nextStartedActivity ?: break
                if (next.component?.className == screen.name) found = next
            }
            found != null
        }
        return found ?: throw AssertionError("${screen.simpleName} was not started")
    }

    @Test
    fun loggingOutEndsTheSession() {
        val main = StartedApp.mainActivity()
        StartedApp.component.getSportNavigator().openSignIn(main)
        val login = StartedApp.launch(started(LoginActivity::class.java))
        login.findViewById<EditText>(R.id.loginUsername).setText("tester")
        login.findViewById<EditText>(R.id.loginPassword).setText("Secret123")
        login.findViewById<View>(R.id.loginSubmit).performClick()
        assertTrue(StartedApp.idleUntil(50) { AuthTokenInterceptor.instance.selectToken(isPublic = false) != null })

        StartedApp.component.getSportNavigator().goToMyAccount(main)
        val account = StartedApp.launch(started(MyAccountActivity::class.java)) as FragmentActivity
        val fragment = account.supportFragmentManager.fragments.first { it is MyAccountFragment }
        MyAccountBinding.bind(fragment.requireView()).titleText.performClick()
        assertTrue(StartedApp.idleUntil { account.supportFragmentManager.findFragmentByTag("AppMessageHandlerTag") != null })
        val popup = account.supportFragmentManager.findFragmentByTag("AppMessageHandlerTag") as DialogFragment
        popup.requireView().findViewById<View>(R.id.dialog_primary_button).performClick()

        // The login state machine's logout drops the session's token from the app's HTTP client.
        assertTrue(StartedApp.idleUntil(50) { AuthTokenInterceptor.instance.selectToken(isPublic = false) == null })
    }
}
