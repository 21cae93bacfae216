/*
 * Drives the registration flows under Robolectric to the thank-you screen and on to the documents
 * flow. The first test logs in, reads the regulation token from the started RegulationActivity,
 * fills the bank account step and checks that the thank-you intent carries the same token. The
 * second walks every registration step through the nav controller, using local helpers that
 * re-read the current step's view on each call. The third reaches the component's navigation
 * adapter by reflection and follows the thank-you screen's continue button. Each test ends the
 * started app through stop().
 */
package reg.jaldavex.sport.features.register

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.jaldavex.register.ui.RegulationActivity
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.register.IncludedLayoutBinding
import com.jaldavex.register.RegisterActivity
import com.jaldavex.register.widget.RegisterNextButton
import com.jaldavex.register.ui.iban.RegisterIbanFragment
import com.jaldavex.documents.ui.flow.DocumentsActivity
import app.presentation.effects.LegalNavigationContract
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.R

/** The thank-you screen that ends a registration: its continue button opens the documents with the registration's token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ThankYouRegisterTest {
    /**
     * Called after every test, so one test's StartedApp state is ended before the next begins.
     */
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `an account with its identity documents still to send is led from its login through its bank account to the thank-you screen`() {
        val main = StartedApp.mainActivity()
        // The stand-in's newcomer registered without a civil id: the login gives a regulation token, no session.
        StartedApp.logIn(main, "newcomer")
        // The login must have started RegulationActivity, and its intent supplies the token that
        // the final assertion compares against.
        val regulationIntent = StartedApp.started(RegulationActivity::class.java)
        // The !! fails the test at once if the login's intent has no regulationToken extra.
        val token = regulationIntent.getStringExtra("regulationToken")!!
        val regulation = StartedApp.launch(regulationIntent) as RegulationActivity
        // The IBAN step is found by its fragment tag rather than by position; requireView throws
        // if the fragment has no view yet.
        val iban = (regulation.supportFragmentManager.findFragmentByTag("regulation_iban") as RegisterIbanFragment).requireView()
        // Collects every EditText at or under view, depth first; ibanField is a container, and its
        // first EditText receives the text.
        fun edits(view: View): List<EditText> = (view as? EditText)?.let { listOf(it) }
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } }.orEmpty()
        edits(iban.findViewById(R.id.ibanField)).first().setText("PT50000201231234567890154")
        val submit = iban.findViewById<View>(R.id.submitButton)
        // The submit button enables only once the typed value is accepted, so the click waits for
        // that; the assertion fails if the button never enables within idleUntil's tries.
        assertTrue(StartedApp.idleUntil { submit.isEnabled })
        submit.performClick()

        // The bank account is kept, the identity not yet proven: the thank-you screen, with the login's token.
        assertEquals(token, StartedApp.started(ThankYouRegisterActivity::class.java).getStringExtra("regulationToken"))
    }

    @Test
    fun `a registration with no civil id (a Spanish national) ends on the thank-you screen, whose continue opens the documents`() {
        val main = StartedApp.mainActivity()
        // The navigator only records the started intent, so the registration activity is launched
        // by hand from the main screen's next started intent.
        StartedApp.component.appNavigator().goToRegistration(main)
        val register = StartedApp.launch(shadowOf(main).nextStartedActivity) as RegisterActivity
        val nav = Navigation.findNavController(register, com.jaldavex.register.R.id.register_nav_host)
        // The current step's view is the nav host's primary navigation fragment; it is re-read on
        // every call because each navigation replaces that fragment.
        fun step(): View = register.supportFragmentManager.findFragmentById(com.jaldavex.register.R.id.register_nav_host)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        // Flattens a view tree depth first, root included, so a step's fields and buttons can be
        // searched by type or id.
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Waits until the current destination's resource entry name equals name; name is also the
        // assertion message when this fails.
        fun at(name: String) = assertTrue(name, StartedApp.idleUntil { nav.currentDestination?.id?.let(register.resources::getResourceEntryName) == name })
        // Types the i-th text into the step's i-th EditText in tree order. It then waits for the
        // first enabled next button of any of the three kinds and clicks it; fill() with no texts
        // only clicks.
        fun fill(vararg texts: String) {
            texts.forEachIndexed { i, text -> all(step()).filterIsInstance<EditText>()[i].setText(text) }
            // A lambda, so the search runs again on the current step each time it is called.
            val next = { all(step()).firstOrNull { (it is RegisterNextButton || it.id == R.id.submitButton || it.id == com.jaldavex.register.R.id.optin_action_button) && it.isEnabled } }
            assertTrue(StartedApp.idleUntil { next() != null })
            next()!!.performClick()
        }
        step().findViewById<View>(IncludedLayoutBinding.summaryMessage).performClick()
        at("registerFirstnameFragment")
        // Each pair gives the text for the current single-field step and the destination that must
        // follow it.
        for ((text, next) in listOf("Ana" to "registerLastnameFragment", "Garcia" to "registerBirthdateFragment", "01/02/1990" to "registerUsernameFragment",
                "anagarcia" to "registerPasswordFragment", "Secret123" to "registerEmailFragment", "ana@example.com" to "registerPhoneNumberFragment",
                "912345678" to "registerAddressFragment")) { fill(text); at(next) }
        // The address step has two fields: the first is left empty and the second is filled.
        fill("", "Calle Mayor 1"); at("registerAddressTownFragment")
        fill("1100-148", "Lisboa"); at("registerAddressDistrictFragment")
        fill("Lisboa"); at("registerNationalityFragment")
        fill("Espanha"); at("registerJobFragment")
        // The job list binds its rows asynchronously, so its first row is clicked only once a row
        // exists.
        assertTrue(StartedApp.idleUntil { all(step()).filterIsInstance<RecyclerView>().first().childCount > 0 })
        all(step()).filterIsInstance<RecyclerView>().first().getChildAt(0).performClick(); at("registerNonPortugueseCivilIdFragment")
        fill("Y1234567Z"); at("registerTaxIdFragment")
        fill("987654321"); at("registerOptinFragment")
        // The terms box is checked directly, which lets the opt-in button enable; fill() with no
        // texts then clicks it.
        all(step().findViewById(com.jaldavex.register.R.id.optin_terms)).filterIsInstance<CompoundButton>().first().isChecked = true
        fill(); at("registerOutroFragment")
        // The last screen says the account is made; its button names the IBAN step, where it leads.
        assertNotNull(StartedApp.shown(step(), register.getString(R.string.register_outro_message)))
        StartedApp.tap(step(), register.getString(R.string.reminder_iban_cta)); at("registerIbanFragment")
        // The bank account goes out with the registration's regulation token: kept, the identity still to prove.
        fill("PT50000201231234567890154")
        // Submitting the IBAN started the thank-you screen, which is launched here so that its
        // continue button can be tapped.
        val thankYou = StartedApp.launch(StartedApp.started(ThankYouRegisterActivity::class.java))
        StartedApp.tap(thankYou.window.decorView, thankYou.getString(R.string.thank_you_register_continue))
        // The continue button starts the next activity asynchronously, so the queue runs until one
        // is recorded; nextStartedActivity below then consumes it.
        assertTrue(StartedApp.idleUntil { shadowOf(thankYou).peekNextStartedActivity() != null })
        assertEquals(DocumentsActivity::class.java.name, shadowOf(thankYou).nextStartedActivity.component?.className)
    }

    @Test
    fun `after the registration's last step the thank-you screen leads on to the documents`() {
        val main = StartedApp.mainActivity()
        // The registration's navigator as the component gives it to the last step (the bank account).
        val registration = StartedApp.component.javaClass.getDeclaredMethod("createLegalNavigationAdapter")
            .apply { isAccessible = true }.invoke(StartedApp.component) as LegalNavigationContract
        registration.navigateToThankYouRegister(main, "token-7")
        val thankYou: Activity = StartedApp.launch(shadowOf(main).nextStartedActivity)
        assertEquals(ThankYouRegisterActivity::class.java, thankYou.javaClass)

        assertNotNull(StartedApp.shown(thankYou.window.decorView, thankYou.getString(R.string.thank_you_register_title)))
        StartedApp.tap(thankYou.window.decorView, thankYou.getString(R.string.thank_you_register_continue))
        // This wait's result is not asserted; the class name check below fails instead if nothing
        // was started.
        StartedApp.idleUntil { shadowOf(thankYou).peekNextStartedActivity() != null }
        val documents = shadowOf(thankYou).nextStartedActivity
        assertEquals(DocumentsActivity::class.java.name, documents.component?.className)
        assertEquals("token-7", documents.getStringExtra("regulationToken"))
        // Continue also finishes the thank-you screen, so going back does not return to it.
        assertTrue(thankYou.isFinishing)
    }
}
