/*
 * Drives SessionManager over shared-preference storage, setting the last activity time directly to
 * put the session on either side of the 20-minute limit. A second manager over the same storage
 * then checks that the session count is read back.
 */
package app.session2

import com.jaldavex.rox.storage.PrefsStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * The analytics session: kept while the user is active, renewed (and counted) after 20 idle
 * minutes; the count survives a restart.
 */
@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {

    /**
     * Both managers use this storage under the same name, so the second sees the count the first
     * saved.
     */
    private val storage = PrefsStorage(RuntimeEnvironment.getApplication(), "rox")

    @Test
    fun `the session is renewed and counted only after 20 idle minutes`() {
        val manager = SessionManager(storage)
        val first = manager.createSessionInfo()

        // 19 idle minutes keep the same session.
        manager.setLastActivityTime(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(19))
        assertEquals(first, manager.createSessionInfo())

        // At 20 idle minutes the session is renewed with a new id, and the count goes to 1.
        manager.setLastActivityTime(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(20))
        val renewed = manager.createSessionInfo()
        assertNotEquals(first.id, renewed.id)
        assertEquals(1, renewed.count)

        val afterRestart = SessionManager(storage)
        // The fresh manager restores the stored count of 1, so its first session is counted as 2.
        afterRestart.restoreSessionCount()
        assertEquals(2, afterRestart.createSessionInfo().count)
    }
}
