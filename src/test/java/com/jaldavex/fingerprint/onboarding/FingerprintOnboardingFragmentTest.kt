/*
 * Robolectric tests of the fingerprint onboarding dialog, both inside a full login of the started
 * app and hosted alone in a plain FragmentActivity. show adds an empty Host fragment to a fresh
 * activity and shows the dialog from it, so the dialog lives in the host's child fragment manager,
 * where the TAG lookup finds it. logIn fills in and submits the started app's login screen on a
 * device set to be able to authenticate. ShadowBiometricPrompt exposes the prompt the code opened,
 * so the tests check its presence or subtitle.
 */
package com.jaldavex.fingerprint.onboarding

import android.os.Looper
import android.view.View
import app.biometric.BiometricAuthManager
import app.biometric.BiometricPreferences
import com.jaldavex.sdk.storage.SharedPrefsStore
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jaldavex.sdk.extension.showFromFragment
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import com.jaldavex.user.UserSessionManager
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import reg.jaldavex.sport.R

@RunWith(RobolectricTestRunner::class)
class FingerprintOnboardingFragmentTest {
    @After
    fun stop() = StartedApp.stop()

    /**
     * Host is added through a fragment transaction with no view, and serves only as the parent
     * that showFromFragment takes.
     */
    class Host : TransactionAwareActivity()

    private fun show(listener: FingerprintOnboardingListener?): Pair<Host, FingerprintOnboardingFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // The listener may be null, and the last test relies on that.
        val dialog = FingerprintOnboardingFragment.newInstance().apply { callbacks = listener }
        dialog.showFromFragment(host, TAG)
        // Runs the pending show transaction, so the dialog's view exists when show returns.
        host.childFragmentManager.executePendingTransactions()
        return host to dialog
    }

    private fun click(host: Host, dialog: FingerprintOnboardingFragment, button: Int) {
        dialog.requireView().findViewById<View>(button).performClick()
        // Flushes the dismissal, so a tag lookup made afterwards sees the dialog gone.
        host.childFragmentManager.executePendingTransactions()
    }

    /** Logs in as the stand-in's tester, on a device able to use fingerprints, from the login screen that the started app's navigator opens. */
    private fun logIn(): FragmentActivity {
        val main = StartedApp.mainActivity()
        StartedApp.biometrics.setCanAuthenticate(true)
        StartedApp.component.getSportNavigator().openSignIn(main)
        val login = StartedApp.launch(shadowOf(main).nextStartedActivity) as FragmentActivity
        login.findViewById<EditText>(R.id.loginUsername).setText("tester")
        login.findViewById<EditText>(R.id.loginPassword).setText("Secret123")
        // The condition is never true, so this call only lets pending work run before the submit.
        StartedApp.idleUntil(3) { false }
        login.findViewById<View>(R.id.loginSubmit).performClick()
        return login
    }

    /**
     * The dialog is shown from a fragment of the login screen. It is therefore searched among the
     * children of each top-level fragment, one level deep only.
     */
    private fun FragmentActivity.onboarding(): FingerprintOnboardingFragment? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<FingerprintOnboardingFragment>().firstOrNull()

    @Test
    @Config(application = StartApplication::class)
    fun aFirstLoginOnAnAbleDeviceOffersTheFingerprintAndSkippingLetsTheLoginGoOn() {
        val login = logIn()
        assertTrue(StartedApp.idleUntil(50) { login.onboarding() != null })
        val view = login.onboarding()!!.requireView()
        assertEquals(login.getString(R.string.fingerprint_onboarding_title), view.findViewById<TextView>(R.id.dialog_title).text.toString())
        assertEquals(login.getString(R.string.fingerprint_onboarding_subtitle), view.findViewById<TextView>(R.id.dialog_subtitle).text.toString())

        view.findViewById<View>(R.id.dialog_secondary_button).performClick()
        // The login's state machine goes on to the logged-in session.
        val session = StartedApp.component.javaClass.getDeclaredField("userSessionManagerProvider")
            .apply { isAccessible = true }.get(StartedApp.component).let { (it as Provider<*>).get() as UserSessionManager }
        assertTrue(StartedApp.idleUntil { login.onboarding() == null && session.isLoggedIn() })
    }

    @Test
    @Config(application = StartApplication::class)
    fun continuingTheOfferOpensTheFingerprintPromptWordedForEnrolling() {
        val login = logIn()
        assertTrue(StartedApp.idleUntil(50) { login.onboarding() != null })
        login.onboarding()!!.requireView().findViewById<View>(R.id.dialog_primary_button).performClick()

        assertTrue(StartedApp.idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null })
        assertEquals(login.getString(R.string.biometric_prompt_enrolling_description), ShadowBiometricPrompt.getCurrentPrompt()!!.subtitle.toString())
    }

    @Test
    fun aFingerprintLoginOpensThePrompt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // Built directly over the activity's preferences. This test has no Config application, so
        // the started app is not involved.
        val biometrics = BiometricAuthManager(activity, BiometricPreferences(SharedPrefsStore(activity)))
        biometrics.attach(host)

        // markAuthenticated alone leads to the prompt once the main looper has run its posted
        // work.
        biometrics.markAuthenticated()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
    }

    @Test
    fun withoutListenerEachButtonStillCloses() {
        // Each button gets a fresh activity and dialog, because the first click dismisses the
        // dialog.
        for (button in listOf(R.id.dialog_primary_button, R.id.dialog_secondary_button)) {
            val (host, dialog) = show(null)
            click(host, dialog, button)
            assertNull(host.childFragmentManager.findFragmentByTag(TAG))
        }
    }

    private companion object {
        const val TAG = "FingerprintOnboardingDialogFragment"
    }
}
