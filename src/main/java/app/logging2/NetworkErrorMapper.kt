/*
 * Assigns Android log priorities to common network and concurrency failures and returns null for
 * anything else. The map method checks its cases in a fixed order, and the first match wins.
 * Checks use isOrCausedBy, so a RuntimeException that directly wraps one of these types is
 * classified as that type. Messages that show a timeout or a truncated stream lower the priority
 * inside the SSL and IO branches.
 */
package app.logging2

import android.util.Log
import java.io.IOException
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException

class NetworkErrorMapper : LogLevelMapper {

    /**
     * Matches on message text only, so the result depends on the exact wording of the exception.
     */
    private fun isConnectionTimeout(e: Throwable): Boolean {
        if (e.messageContains("Connection timed out")) return true
        return e.messageContains("SSL handshake aborted")
    }

    /**
     * Cancellation and interruption come first because they usually follow normal teardown and are
     * logged at VERBOSE.
     */
    private fun isCancelledOrInterrupted(e: Throwable): Boolean {
        if (e.isOrCausedBy(CancellationException::class)) return true
        return e.isOrCausedBy(InterruptedException::class)
    }

    private fun isIoException(e: Throwable): Boolean {
        return e.isOrCausedBy(IOException::class)
    }

    private fun isNoSuchElement(e: Throwable): Boolean {
        return e.isOrCausedBy(NoSuchElementException::class)
    }

    private fun isSslException(e: Throwable): Boolean {
        return e.isOrCausedBy(SSLException::class)
    }

    private fun isUnexpectedEndOfStream(e: Throwable): Boolean {
        return e.messageContains("unexpected end of stream")
    }

    override fun map(t: Throwable): Int? {
        // SSLException extends IOException, so the SSL branch must come before the IO branch. If
        // they were swapped, every SSL failure would take the IO path.
        return if (isCancelledOrInterrupted(t)) {
            Log.VERBOSE
        } else if (isNoSuchElement(t)) {
            Log.WARN
        } else if (isSslException(t)) {
            // An SSLException whose message contains "Connection timed out" gets VERBOSE. Any
            // other SSLException gets WARN.
            if (isConnectionTimeout(t)) {
                Log.VERBOSE
            } else {
                Log.WARN
            }
        } else if (isIoException(t)) {
            // An IOException with "unexpected end of stream" in its message gets VERBOSE. Other
            // IOExceptions get DEBUG.
            if (isUnexpectedEndOfStream(t)) {
                Log.VERBOSE
            } else {
                Log.DEBUG
            }
        } else {
            // Returning null lets a MappedLogLevelMapper pass the throwable to the next mapper, or
            // lets Logger fall back to ERROR.
            return null
        }
    }
}
