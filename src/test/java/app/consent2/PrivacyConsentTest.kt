/*
 * Drives the started app from its main activity to the sign-in screen, finds the consent pop-in
 * fragment by its tag and taps its accept-all button. It then checks three effects: the fragment
 * is removed, the consent manager reports no pending choice with both relays true, and the
 * captured log shows the pop-in's event enqueued. StartedApp holds the running app and its
 * component, so stop runs after every test to tear them down.
 */
package app.consent2

import androidx.fragment.app.FragmentActivity
import app.consent.ConsentManager
import com.jaldavex.rgpd.ui.RgpdPrivacyCenterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/** The privacy consent: its pop-in shows over the login until the user chooses; a choice is stored and sent as an analytics event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PrivacyConsentTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `accepting all in the consent pop-in stores both consents and sends the pop-in's event to Rox`() {
        // The log capture is taken before anything starts, so the enqueue line written later lands
        // in it. It is read under synchronized(logged) because other threads may add to it.
        val logged = StartedApp.logged()
        val main = StartedApp.mainActivity()
        StartedApp.component.getSportNavigator().openSignIn(main)
        val login = StartedApp.launch(shadowOf(main).nextStartedActivity) as FragmentActivity
        val popIn = login.supportFragmentManager.findFragmentByTag("RgpdPrivacyCenterFragment") as RgpdPrivacyCenterFragment

        StartedApp.tap(popIn.requireView(), login.getString(reg.jaldavex.sport.R.string.rgpd_accept_all))

        assertTrue(StartedApp.idleUntil { !popIn.isAdded })
        // createConsentManager is not public on the component, so it is reached by reflection and
        // called on the running component.
        val consents = StartedApp.component.javaClass.getDeclaredMethod("createConsentManager")
            .apply { isAccessible = true }.invoke(StartedApp.component) as ConsentManager
        assertFalse(consents.needsConsentChoice())
        assertEquals(true to true, consents.publicityEnabledRelay.value to consents.audienceEnabledRelay.value)
        assertTrue(StartedApp.idleUntil { synchronized(logged) { logged.any { it.contains("enqueue cnil_popin_cta") } } })
    }
}
