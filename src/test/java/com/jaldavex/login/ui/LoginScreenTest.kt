package com.jaldavex.login.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import network.AuthTokenInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/** The login screen, opened as the app's navigator opens it (sign in), against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class LoginScreenTest {
    @After
    fun stop() = StartedApp.stop()

    private fun openLogin(): Activity {
        val main = StartedApp.mainActivity()
        StartedApp.component.getSportNavigator().openSignIn(main)
        return StartedApp.launch(shadowOf(main).nextStartedActivity)
    }

    private fun Activity.logIn(login: String, password: String) {
        findViewById<EditText>(R.id.loginUsername).setText(login)
        findViewById<EditText>(R.id.loginPassword).setText(password)
        findViewById<View>(R.id.loginSubmit).performClick()
    }

    @Test
    fun theRightPasswordOpensTheSessionAndClosesTheScreen() {
        val login = openLogin()
        assertEquals(LoginActivity::class.java, login.javaClass)

        login.logIn("tester", "Secret123")

        assertTrue(StartedApp.idleUntil(50) { login.isFinishing })
        // The login state machine hands the session's token to the app's HTTP client.
        assertTrue(AuthTokenInterceptor.instance.selectToken(isPublic = false)!!.contains("tester"))
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndKeepsTheScreen() {
        val login = openLogin() as FragmentActivity

        login.logIn("tester", "wrong")

        assertTrue(StartedApp.idleUntil { login.supportFragmentManager.findFragmentByTag("DialogLoginError") != null })
        assertFalse(login.isFinishing)
        assertNull(AuthTokenInterceptor.instance.selectToken(isPublic = false))
    }
}
