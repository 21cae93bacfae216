package com.jaldavex.login.forgotpassword

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jaldavex.login.ui.LoginActivity
import com.jaldavex.sdk.widget.passwordfield.PasswordFieldView
import com.jaldavex.sdk.widget.textfield.TextFieldView
import network.AuthTokenInterceptor
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import reg.jaldavex.sport.start.OwnBackend
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/**
 * Forgot password, from the login screen: the renewal is requested by e-mail, and the mailed link (opened by the
 * app's navigator, as a tapped link is) renews the password. The app runs against a stand-in back end of this test's
 * own, whose mailbox the test reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ForgotPasswordScreensTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val ownBackend = OwnBackend()
        /**
         * A getter, so each use reads the server from the rule.
         */
        private val backend get() = ownBackend.server
    }

    @After
    fun stop() = StartedApp.stop()

    /** Runs the main queue until the activity shows the dialog [tag], then taps its positive button. */
    private fun FragmentActivity.confirmDialog(tag: String) {
        // The lookup runs twice because a dialog fragment is first added and only gets its view
        // later, and tapping needs that view.
        assertTrue(StartedApp.idleUntil(50) { supportFragmentManager.findFragmentByTag(tag) != null })
        val dialog = supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        assertTrue(StartedApp.idleUntil { dialog.view != null })
        dialog.requireView().findViewById<View>(R.id.dialog_primary_button).performClick()
    }

    private fun openLogin(main: Activity): Activity {
        StartedApp.component.getSportNavigator().openSignIn(main)
        // The navigator only records the intent. started picks the one for LoginActivity, and
        // launch creates that activity.
        return StartedApp.launch(StartedApp.started(LoginActivity::class.java))
    }

    @Test
    fun aMailedLinkRenewsThePassword() {
        val main = StartedApp.mainActivity()
        val login = openLogin(main)
        login.findViewById<EditText>(R.id.loginUsername).setText("tester@example.com")
        // The request screen is reached through the view with id loginCreateAccount, as the next
        // step expects.
        login.findViewById<View>(R.id.loginCreateAccount).performClick()

        // The request screen takes the login's e-mail, and sends only an e-mail address.
        val request = StartedApp.launch(StartedApp.started(ForgotPasswordRequestActivity::class.java)) as FragmentActivity
        val field = request.findViewById<TextFieldView>(R.id.emailField)
        // The field must first take over the login's e-mail, and submit is enabled only once it
        // holds that valid address.
        assertTrue(StartedApp.idleUntil { field.viewModel.currentText == "tester@example.com" && request.findViewById<View>(R.id.submitButton).isEnabled })
        assertEquals(request.getString(R.string.forgot_password_email_hint), field.editText.hint)
        // "tester" has no @, so the submit button turns disabled.
        field.editText.setText("tester")
        assertTrue(StartedApp.idleUntil { !request.findViewById<View>(R.id.submitButton).isEnabled })
        field.editText.setText("tester@example.com")
        // The button is tapped by its visible text, found under the window's root view.
        StartedApp.tap(request.window.decorView, request.getString(R.string.forgot_password_submit))
        request.confirmDialog("forgotPasswordRequestDialog")
        assertTrue(StartedApp.idleUntil { request.isFinishing })

        // The mail arrives asynchronously, so the test waits until the mailbox for that address
        // holds it.
        assertTrue(StartedApp.idleUntil { backend.lastMail("tester@example.com") != null })
        val link = backend.lastMail("tester@example.com")!!
        // handleDeepLink returns true when it accepts the link, and the confirm screen is then
        // started like any other intent.
        assertTrue(StartedApp.component.getSportNavigator().handleDeepLink(main, link))
        val confirm = StartedApp.launch(StartedApp.started(ForgotPasswordConfirmActivity::class.java)) as FragmentActivity
        confirm.findViewById<PasswordFieldView>(R.id.passwordField).editText.setText("Renewed456")
        confirm.findViewById<PasswordFieldView>(R.id.confirmPasswordField).editText.setText("Renewed456")
        // Waits for the confirm button to enable after both password fields are filled.
        StartedApp.idleUntil { confirm.findViewById<View>(R.id.confirmButton).isEnabled }
        confirm.findViewById<View>(R.id.confirmButton).performClick()
        confirm.confirmDialog("forgotPasswordConfirmDialog")
        assertTrue(StartedApp.idleUntil { confirm.isFinishing })

        // The new password logs in.
        val again = StartedApp.logIn(main, password = "Renewed456")
        assertTrue(StartedApp.idleUntil(50) { again.isFinishing })
        // The private token now holds the account name, so the session opened with the renewed
        // password.
        assertTrue(AuthTokenInterceptor.instance.selectToken(isPublic = false)!!.contains("tester"))
    }
}
