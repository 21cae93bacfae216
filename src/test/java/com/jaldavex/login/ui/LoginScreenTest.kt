package com.jaldavex.login.ui

import android.view.View
import android.widget.CheckBox
import login.LoginStringKey
import app.ui.binding6.TwoTextBinding
import com.jaldavex.login.digest.DigestLoginActivity
import com.jaldavex.login.forgotpassword.ForgotPasswordRequestActivity
import com.jaldavex.sdk.android.message.AppMessageDialog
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

    @Test
    fun theRightPasswordOpensTheSessionAndClosesTheScreen() {
        val login = StartedApp.logIn(StartedApp.mainActivity())

        assertTrue(StartedApp.idleUntil(50) { login.isFinishing })
        // The login state machine hands the session's token to the app's HTTP client.
        assertTrue(AuthTokenInterceptor.instance.selectToken(isPublic = false)!!.contains("tester"))
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndKeepsTheScreen() {
        // The cast to FragmentActivity gives access to supportFragmentManager, where the error
        // dialog is found by its tag.
        val login = StartedApp.logIn(StartedApp.mainActivity(), password = "wrong") as FragmentActivity

        assertTrue(StartedApp.idleUntil { login.supportFragmentManager.findFragmentByTag("DialogLoginError") != null })
        assertFalse(login.isFinishing)
        // A failed login leaves no private token.
        assertNull(AuthTokenInterceptor.instance.selectToken(isPublic = false))

        // The app message (foundation's dialog): its title and text, and its second button to the forgotten password.
        val dialog = login.supportFragmentManager.findFragmentByTag("DialogLoginError") as AppMessageDialog
        val texts = TwoTextBinding.bind(dialog.requireView())
        // The first text holds the error title from LoginStringKey.ERROR_TITLE. The second text is
        // visible, but its content is not checked.
        assertEquals(login.getString(LoginStringKey.ERROR_TITLE), texts.firstTextView.text.toString())
        assertEquals(View.VISIBLE, texts.secondTextView.visibility)
        // The secondary button starts the request screen and dismisses the dialog, which the test
        // waits to see gone from the fragment manager.
        dialog.requireView().findViewById<View>(R.id.dialog_secondary_button).performClick()
        StartedApp.started(ForgotPasswordRequestActivity::class.java)
        assertTrue(StartedApp.idleUntil { login.supportFragmentManager.findFragmentByTag("DialogLoginError") == null })
    }

    @Test
    fun newTermsAreAcceptedOnTheDigestScreenBeforeTheSessionOpens() {
        // The second argument, "newterms", is an account for which the back end answers with
        // digests instead of a session.
        StartedApp.logIn(StartedApp.mainActivity(), "newterms")

        // The login state machine hands the login's digests to the digest screen.
        val digest = StartedApp.launch(StartedApp.started(DigestLoginActivity::class.java))
        // No token exists until the digests are answered.
        assertNull(AuthTokenInterceptor.instance.selectToken(isPublic = false))
        val confirm = digest.findViewById<View>(R.id.confirmButton)
        // The confirm button stays disabled until the terms checkbox is ticked.
        assertFalse(confirm.isEnabled)
        digest.findViewById<CheckBox>(R.id.tncCheckbox).isChecked = true
        assertTrue(StartedApp.idleUntil { confirm.isEnabled })
        confirm.performClick()

        assertTrue(StartedApp.idleUntil(50) { digest.isFinishing })
        // Once the digest screen closes, the private token belongs to the newterms account.
        assertTrue(StartedApp.idleUntil { AuthTokenInterceptor.instance.selectToken(isPublic = false)?.contains("newterms") == true })
    }
}
