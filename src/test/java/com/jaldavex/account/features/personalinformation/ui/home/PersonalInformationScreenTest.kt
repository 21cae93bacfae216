/*
 * Runs the personal information screen end to end under Robolectric inside StartApplication. The
 * test logs in through StartedApp, then opens the screen from the sport navigator's intent and
 * reads it through ScreenBinding. It then edits the street in PersonalInformationAddressActivity's
 * form, saves it, and reopens the screen to read the stored value back. Each step waits with
 * StartedApp.idleUntil because the screen fills in after it is launched. The login has to finish
 * before the screen is opened.
 */
package com.jaldavex.account.features.personalinformation.ui.home

import android.app.Activity
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.graphics.ColorUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.register.binding.RegisterAddressBinding
import com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import ui.binding.ScreenBinding

/** The personal information screen, opened by the app's navigator for the logged-in user of the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PersonalInformationScreenTest {
    /**
     * JUnit runs this after every test method, so each test ends the StartedApp run it started.
     */
    @After
    fun stop() = StartedApp.stop()

    /**
     * Returns the main activity, which the tests use as the context for the navigator's intents.
     * The assertion fails the test if the login activity is not finishing within the idleUntil
     * bound of 50.
     */
    private fun loggedIn(): Activity {
        val main = StartedApp.mainActivity()
        val login = StartedApp.logIn(main)
        assertTrue(StartedApp.idleUntil(50) { login.isFinishing })
        return main
    }

    /**
     * Binds ScreenBinding to the first child of the activity's content frame, which is the root
     * view the activity set as its content.
     */
    private fun Activity.screen() = ScreenBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    @Test
    fun theUsersInformationIsShownAndItsAddressCanBeChanged() {
        val main = loggedIn()
        // The intent comes from the app's own navigator, so the screen opens exactly as the app
        // would open it.
        val screen = StartedApp.launch(StartedApp.component.getSportNavigator().createPersonalInfoIntent(main))
        val views = screen.screen()

        // Only the email is waited for. The street and birthdate assertions that follow rely on
        // the same load having filled them in.
        assertTrue(StartedApp.idleUntil(50) { views.personalInformationContactEmail.text.contains("tester@example.com") })
        assertTrue(views.personalInformationAddressStreet.text.contains("Rua Augusta 10"))
        // The displayed birthdate is passed as the failure message, so a mismatch shows what was
        // rendered.
        assertTrue(views.personalInformationIdentityBirthdate.text.toString(), views.personalInformationIdentityBirthdate.text.contains("25/12/1990"))
        // The values read on the screen's white.
        val birth = views.personalInformationIdentityBirthdate.text as Spanned
        // single() throws unless exactly one ForegroundColorSpan covers the birthdate, so this
        // line also checks that one span sets its colour.
        val colour = birth.getSpans(0, birth.length, ForegroundColorSpan::class.java).single().foregroundColor
        // 4.5:1 is the WCAG AA minimum contrast for normal text. calculateContrast returns a ratio
        // between 1 and 21.
        assertTrue(ColorUtils.calculateContrast(colour, Color.WHITE) >= 4.5)
        assertEquals(View.VISIBLE, views.personalInformationAddressModifyButton.visibility)

        // The address change: its form comes with the stored address; the new street is saved and shown.
        StartedApp.touch(views.personalInformationAddressModifyButton)
        // The touch on the modify button starts the address activity. StartedApp.started picks out
        // that intent, and launch brings the activity up.
        val change = StartedApp.launch(StartedApp.started(PersonalInformationAddressActivity::class.java))
        val form = RegisterAddressBinding.bind(
            (change as FragmentActivity).supportFragmentManager.findFragmentByTag("addressModificationFragment")!!.requireView()
        )
        // The form's street field should already hold the street shown on the screen before it is
        // edited.
        val street = form.addressField.editText
        assertEquals("Rua Augusta 10", street.text.toString())
        street.setText("Rua Nova 5")
        // The field takes the typed street once it has validated it (the field's validation runs off the main thread).
        assertTrue(StartedApp.idleUntil { form.addressField.viewModel.currentText == "Rua Nova 5" && form.nextButton.isEnabled })
        // Save, worded, touched as a finger does.
        StartedApp.tap(form.root, change.getString(reg.jaldavex.sport.R.string.register_address_save))

        // The save finishes the address activity. The test waits for that before reopening the
        // screen.
        assertTrue(StartedApp.idleUntil(50) { change.isFinishing })
        // A new screen instance is opened, so the street is read from what was saved and not from
        // the old views.
        val again = StartedApp.launch(StartedApp.component.getSportNavigator().createPersonalInfoIntent(main)).screen()
        assertTrue(StartedApp.idleUntil(50) { again.personalInformationAddressStreet.text.contains("Rua Nova 5") })
    }
}
