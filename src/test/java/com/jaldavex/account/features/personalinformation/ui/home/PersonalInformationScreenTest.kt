package com.jaldavex.account.features.personalinformation.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.register.binding.RegisterAddressBinding
import com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressActivity
import com.jaldavex.login.ui.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import ui.binding.ScreenBinding

/** The personal information screen, opened by the app's navigator for the logged-in user of the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PersonalInformationScreenTest {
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

    private fun loggedIn(): Activity {
        val main = StartedApp.mainActivity()
        StartedApp.component.getSportNavigator().openSignIn(main)
        val login = StartedApp.launch(started(LoginActivity::class.java))
        login.findViewById<EditText>(R.id.loginUsername).setText("tester")
        login.findViewById<EditText>(R.id.loginPassword).setText("Secret123")
        login.findViewById<View>(R.id.loginSubmit).performClick()
        assertTrue(StartedApp.idleUntil(50) { login.isFinishing })
        return main
    }

    private fun Activity.screen() = ScreenBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    @Test
    fun theUsersInformationIsShownAndItsAddressCanBeChanged() {
        val main = loggedIn()
        val screen = StartedApp.launch(StartedApp.component.getSportNavigator().createPersonalInfoIntent(main))
        val views = screen.screen()

        assertTrue(StartedApp.idleUntil(50) { views.personalInformationContactEmail.text.contains("tester@example.com") })
        assertTrue(views.personalInformationAddressStreet.text.contains("Rua Augusta 10"))
        assertEquals(View.VISIBLE, views.personalInformationAddressModifyButton.visibility)

        // The address change: its form comes with the stored address; the new street is saved and shown.
        views.personalInformationAddressModifyButton.performClick()
        val change = StartedApp.launch(started(PersonalInformationAddressActivity::class.java))
        val form = RegisterAddressBinding.bind(
            (change as FragmentActivity).supportFragmentManager.findFragmentByTag("addressModificationFragment")!!.requireView()
        )
        val street = form.addressField.firstEditText()
        assertEquals("Rua Augusta 10", street.text.toString())
        street.setText("Rua Nova 5")
        assertTrue(StartedApp.idleUntil { form.nextButton.isEnabled })
        form.nextButton.performClick()

        assertTrue("not saved", StartedApp.idleUntil(50) { change.isFinishing })
        val again = StartedApp.launch(StartedApp.component.getSportNavigator().createPersonalInfoIntent(main)).screen()
        assertTrue(again.personalInformationAddressStreet.text.toString(), StartedApp.idleUntil(50) { again.personalInformationAddressStreet.text.contains("Rua Nova 5") })
    }

    private fun View.firstEditText(): EditText = this as? EditText
        ?: (0 until (this as ViewGroup).childCount).asSequence().mapNotNull { runCatching { getChildAt(it).firstEditText() }.getOrNull() }.first()
}
