/*
 * Runs the consent manager under Robolectric, saving a choice and then building a second manager
 * from the same context to check that the choice is kept.
 */
package app.consent

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The privacy consents: asked for until the user chooses, then stored per scope, handed to the
 * relays' subscribers and read back after a restart.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `a saved choice ends the asking, reaches subscribers and survives a restart`() {
        val manager = ContextFactory.newInstance(context)
        assertTrue(manager.needsConsentChoice())
        // The relays are subscribed before saving, so each test observer first gets the current
        // value false and then the saved one.
        val publicity = manager.publicityEnabledRelay.test()
        val audience = manager.audienceEnabledRelay.test()

        manager.saveConsents(RgpdConsentsState(true, false))

        publicity.assertValues(false, true)
        // Audience was saved as false, so its observer sees false twice: the relay emits the saved
        // value even when it is unchanged.
        audience.assertValues(false, false)
        assertFalse(manager.needsConsentChoice())
        // A new instance from the same context stands for a restart and reads the stored choices
        // back.
        val restarted = ContextFactory.newInstance(context)
        assertTrue(restarted.hasStoredConsents)
        assertEquals(true, restarted.publicityEnabledRelay.value)
        assertEquals(false, restarted.audienceEnabledRelay.value)
    }
}
