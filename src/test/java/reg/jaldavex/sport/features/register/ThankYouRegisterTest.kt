package reg.jaldavex.sport.features.register

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.jaldavex.register.ui.RegulationActivity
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
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `an account with its identity documents still to send is led from its login through its bank account to the thank-you screen`() {
        val main = StartedApp.mainActivity()
        // The stand-in's newcomer registered without a civil id: the login gives a regulation token, no session.
        StartedApp.logIn(main, "newcomer")
        val regulationIntent = StartedApp.started(RegulationActivity::class.java)
        val token = regulationIntent.getStringExtra("regulationToken")!!
        val regulation = StartedApp.launch(regulationIntent) as RegulationActivity
        val iban = (regulation.supportFragmentManager.findFragmentByTag("regulation_iban") as RegisterIbanFragment).requireView()
        fun edits(view: View): List<EditText> = (view as? EditText)?.let { listOf(it) }
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } }.orEmpty()
        edits(iban.findViewById(R.id.ibanField)).first().setText("PT50000201231234567890154")
        val submit = iban.findViewById<View>(R.id.submitButton)
        assertTrue(StartedApp.idleUntil { submit.isEnabled })
        submit.performClick()

        // The bank account is kept, the identity not yet proven: the thank-you screen, with the login's token.
        assertEquals(token, StartedApp.started(ThankYouRegisterActivity::class.java).getStringExtra("regulationToken"))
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
        StartedApp.idleUntil { shadowOf(thankYou).peekNextStartedActivity() != null }
        val documents = shadowOf(thankYou).nextStartedActivity
        assertEquals(DocumentsActivity::class.java.name, documents.component?.className)
        assertEquals("token-7", documents.getStringExtra("regulationToken"))
        assertTrue(thankYou.isFinishing)
    }
}
