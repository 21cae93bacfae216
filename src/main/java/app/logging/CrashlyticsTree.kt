/*
 * Timber tree that forwards log lines of debug priority and above to Crashlytics as breadcrumbs,
 * and records throwables logged at warning priority or higher. Its companion passes reported
 * throwables to a settable Logger. If that logging runs out of memory, it retries with a shorter
 * cause chain from unwrapComposite, which follows the first inner exception of each
 * CompositeException and the plain cause otherwise.
 */
package app.logging

import android.util.Log
import app.logging2.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.exceptions.CompositeException
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Verbose messages are below this threshold and are never sent.
        if (priority >= Log.DEBUG) {
            val loggingPriority = when (priority) {
                Log.VERBOSE -> "V"
                Log.DEBUG -> "D"
                Log.INFO -> "I"
                Log.WARN -> "W"
                Log.ERROR -> "E"
                Log.ASSERT -> "A"
                else -> "?"
            }
            // A breadcrumb takes the form "W/Tag: message"; a null tag is printed as "null".
            crashlytics.log("$loggingPriority/$tag: $message")
        }

        if (priority >= Log.WARN && t != null) {
            crashlytics.recordException(t)
        }
    }

    companion object {
        private const val MAX_COMPOSITE_SIZE = 5

        var errorHandler: Logger? = null
            set(provider) {
                field = provider
            }
            get() {
                return field
            }

        /**
         * When errorHandler is null nothing is logged. An OutOfMemoryError raised while logging
         * triggers a single retry with the trimmed throwable.
         */
        fun report(throwable: Throwable) {
            try {
                errorHandler?.log(throwable)
            } catch (e: OutOfMemoryError) {
                errorHandler?.log(unwrapComposite(throwable))
            }
        }

        /**
         * Counts the depth of the chain first. When it exceeds MAX_COMPOSITE_SIZE, it walks down
         * from the first cause until the levels left beneath the current node equal
         * MAX_COMPOSITE_SIZE, and returns that node. Example: with 7 causes c1..c7, the loop stops
         * after two steps and returns c2, which keeps c3..c7 beneath it. Chains of 5 or fewer
         * causes return the throwable unchanged.
         */
        fun unwrapComposite(throwable: Throwable): Throwable {
            var cause: Throwable? = unwrapCause(throwable, false)
            var index = 0
            var reduced = throwable
            while (cause != null) {
                cause = unwrapCause(cause, false)
                index++
            }
            if (index > MAX_COMPOSITE_SIZE) {
                cause = unwrapCause(throwable, false)
                while (cause != null && index > MAX_COMPOSITE_SIZE) {
                    val next = unwrapCause(cause, true)
                    reduced = cause
                    cause = next
                    index--
                }
            }
            return reduced
        }

        private fun unwrapCause(throwable: Throwable, reduce: Boolean): Throwable? {
            // An empty CompositeException is treated like any other throwable and follows its
            // regular cause.
            return if (throwable is CompositeException && throwable.exceptions.size > 0) {
                val crashlytics = FirebaseCrashlytics.getInstance()
                // During trimming, each inner exception of a skipped composite is written as a
                // breadcrumb, so its messages are still recorded even though only the first one is
                // followed.
                if (reduce) {
                    var index = 0
                    throwable.exceptions.forEach { t ->
                        crashlytics.log("Reduce Composite [${index++}] ${t.message}")
                        crashlytics.log("Localized message= ${t.localizedMessage}")
                    }
                }
                throwable.exceptions[0]
            } else {
                throwable.cause
            }
        }
    }
}
