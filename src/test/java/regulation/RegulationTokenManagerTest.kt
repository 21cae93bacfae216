/*
 * Follows one RegulationToken through RegulationTokenManager's status stream and currentToken,
 * comparing handling with clearing.
 */
package regulation

import com.jaldavex.user.regulation.RegulationToken
import com.jaldavex.user.regulation.RegulationToken.RegulationTokenStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The regulation token of a login: handed to the screen that redirects the user, then marked handled.
 */
class RegulationTokenManagerTest {

    private val token = RegulationToken("t1", RegulationTokenStatus.REDIRECT_TO_DOCUMENT_POPUP)

    @Test
    fun `a started validation is replayed to a later screen until it is handled`() {
        val manager = RegulationTokenManager()

        manager.startValidation(token)
        // The subscription starts only after startValidation, yet ToHandle is still seen below, so
        // the stream replays its latest status to a late subscriber.
        val seenByLateScreen = manager.statusObservable.test()
        manager.regulationTokenHandled()

        seenByLateScreen.assertValues(RegulationTokenManager.Status.ToHandle(token), RegulationTokenManager.Status.Handled)
        // Handling keeps the token: currentToken still returns it, while clear drops it.
        assertEquals(token, manager.currentToken())
    }

    @Test
    fun `clearing drops the token without asking for it to be handled again`() {
        val manager = RegulationTokenManager()
        manager.startValidation(token)
        val statuses = manager.statusObservable.test()

        manager.clear()

        assertNull(manager.currentToken())
        // Only the earlier ToHandle is recorded, because clear emits no new status.
        statuses.assertValues(RegulationTokenManager.Status.ToHandle(token))
    }
}
