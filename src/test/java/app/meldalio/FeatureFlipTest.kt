package app.meldalio

import org.robolectric.RuntimeEnvironment
import com.jaldavex.sdk.storage.SharedPrefsStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A feature flip: the back-end value is stored, and a value forced from the admin screen wins
 * until it is cleared, also over a restart.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureFlipTest {

    private val store = SharedPrefsStore(RuntimeEnvironment.getApplication())

    private fun flip() = MutableFeatureFlip("Feature", false, store, "meldalio:feature")

    @Test
    fun `a forced value wins over the back-end value until cleared`() {
        val flip = flip()
        flip.updateForcedValue(true)
        flip.updateValue(false)

        assertTrue(flip.isEnabled())
        assertTrue(flip().isEnabled())

        flip.updateForcedValue(null)
        assertFalse(flip.isEnabled())
    }
}
