/*
 * Runs the whole app under Robolectric against OwnBackend's server. It logs in, opens the
 * documents home and asks, from the flow, for a code sent by post. It then types a wrong code, and
 * then the letter's code, into the home's activation code tile. The server's last letter to the
 * user both tells the test that a code was sent and gives the right code.
 */
package com.jaldavex.documents.ui.home

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jaldavex.documents.ui.flow.DocumentsActivity
import java.util.Locale
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertNotNull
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
 * The address confirmed by a code sent by post: asked for from the documents home, then typed in its tile. The app runs
 * against a stand-in back end of this test's own, whose letters the test reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ActivationCodeScreensTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val ownBackend = OwnBackend()
        /**
         * A getter, so each read goes through the class rule to its server.
         */
        private val backend get() = ownBackend.server
    }

    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `the activation code tiles show their texts, a wrong code is told as not accepted, the code sent by post confirms the address`() {
        val main = StartedApp.mainActivity()
        StartedApp.logIn(main)
        assertTrue(StartedApp.idleUntil(50) { StartedApp.component.appNavigator().userManager.getUserLoggedIn()?.user != null })
        // The documents home is reached through the sport navigator, then the intent the app
        // started for it is launched.
        StartedApp.component.getSportNavigator().openBetHistory(main)
        val home = StartedApp.launch(StartedApp.started(DocumentsHomeActivity::class.java)) as FragmentActivity
        StartedApp.tap(home.window.decorView, home.getString(R.string.documents_address_explanation_button))
        val flow = StartedApp.launch(StartedApp.started(DocumentsActivity::class.java))
        StartedApp.tap(flow.window.decorView, flow.getString(R.string.documents_address_verification_cta))
        // The request counts as done once the server holds a letter for the user "tester".
        assertTrue(StartedApp.idleUntil { backend.lastLetter("tester") != null })
        // The home is left and resumed; only after that is the code tile awaited.
        StartedApp.leaveAndComeBack(home)

        // Looked up anew each time, as the tile is later removed and the field becomes null.
        fun field() = home.findViewById<EditText>(R.id.layout_activation_code_value)
        assertTrue(StartedApp.idleUntil { field()?.isShown == true })
        for (text in listOf(R.string.documents_activation_code_sent_text, R.string.documents_activation_code_address_text))
            assertNotNull(StartedApp.shown(home.window.decorView, home.getString(text)))
        // A code other than the letter's; the refusal comes in a transient dialog.
        field().setText("000000")
        StartedApp.tap(home.window.decorView, home.getString(R.string.documents_activation_code_cta))
        assertTrue(StartedApp.idleUntil { home.supportFragmentManager.findFragmentByTag("SimpleTransientDialogFragment") != null })
        val refused = (home.supportFragmentManager.findFragmentByTag("SimpleTransientDialogFragment") as DialogFragment).requireView()
        assertNotNull(StartedApp.shown(refused, home.getString(R.string.documents_activation_code_error_message)))
        // Dismissing the dialog leaves the field shown for another try.
        refused.findViewById<View>(R.id.dialog_primary_button).let(StartedApp::touch)
        assertTrue(field().isShown)

        // The code read from the server's last letter to the user.
        field().setText(backend.lastLetter("tester"))
        StartedApp.tap(home.window.decorView, home.getString(R.string.documents_activation_code_cta))
        // The tile gives way to the documents list, the proof of address validated (its label in capitals).
        val validated = home.getString(R.string.docsDocumentStatusValid).uppercase(Locale.getDefault())
        assertTrue(StartedApp.idleUntil { field() == null && StartedApp.shown(home.window.decorView, validated) != null })
    }
}
