/*
 * Checks the Logger built with MappedLogLevelMapper and NetworkErrorMapper by planting a Timber
 * tree that records each priority and throwable. It also covers logThrowable, which throws when
 * CrashLogger.crashEnabled is set. The tree and the flag are global, so they are undone after each
 * test.
 */
package app.logging2

import android.util.Log
import io.reactivex.exceptions.CompositeException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException

class ErrorLoggingTest {

    private val logged = mutableListOf<Pair<Int, Throwable?>>()

    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Records only the priority and throwable; the message and tag are ignored.
            logged += priority to t
        }
    }

    @Before
    fun setUp() {
        Timber.plant(tree)
    }

    @After
    fun tearDown() {
        Timber.uproot(tree)
        // The crash flag is global and must go back to false so later tests log instead of
        // throwing.
        CrashLogger.crashEnabled = false
    }

    /** As the component builds the exception logger. */
    private val logger = Logger(MappedLogLevelMapper(listOf(NetworkErrorMapper())))

    @Test
    fun `network errors are logged at the level their kind calls for`() {
        // Expected levels in order: end of stream VERBOSE, other IO DEBUG, timed-out SSL VERBOSE,
        // other SSL WARN, wrapped cancellation VERBOSE, and the plain IllegalStateException ERROR.
        logger.log(IOException("unexpected end of stream"))
        logger.log(IOException("reset"))
        logger.log(SSLException("Connection timed out"))
        logger.log(SSLException("handshake"))
        logger.log(RuntimeException(CancellationException()))
        logger.log(IllegalStateException("bug"))

        assertEquals(
            listOf(Log.VERBOSE, Log.DEBUG, Log.VERBOSE, Log.WARN, Log.VERBOSE, Log.ERROR),
            logged.map { it.first }
        )
    }

    @Test
    fun `a composite of one error is logged as that error`() {
        val cause = IOException("reset")

        // A composite holding one cause is logged at that cause's level (DEBUG, as for a plain
        // "reset"), and the throwable handed to Timber is the cause itself.
        logger.log(CompositeException(cause))

        assertEquals(Log.DEBUG, logged.single().first)
        assertSame(cause, logged.single().second)
    }

    @Test
    fun `the first mapper with an answer wins`() {
        // The mappers are asked in list order: the first returns null, so the second's INFO wins
        // over the third's ASSERT.
        val mapper = MappedLogLevelMapper(listOf(
            object : LogLevelMapper { override fun map(t: Throwable): Int? = null },
            object : LogLevelMapper { override fun map(t: Throwable): Int? = Log.INFO },
            object : LogLevelMapper { override fun map(t: Throwable): Int? = Log.ASSERT },
        ))

        assertEquals(Log.INFO, mapper.map(Exception()))
    }

    @Test
    fun `a thrown error is logged, or rethrown where crashes are enabled`() {
        val error = IllegalStateException("boom")

        // The top-level form is used here; once crashes are enabled, the extension form is
        // expected to throw the same error type.
        logThrowable(error)
        assertEquals(Log.ERROR, logged.single().first)

        CrashLogger.crashEnabled = true
        assertThrows(IllegalStateException::class.java) { error.logThrowable() }
    }
}
