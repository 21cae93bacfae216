/*
 * Wraps Timber behind static entry points. plant adds a tree, and each other method forwards to
 * Timber at a fixed level: debug for log, d and debug; info for info and logMessage; warn for
 * warn; error for e, error, logError, logException, logThrowable and logThrowableWithMessage. The
 * two priority methods use a level the caller gives. @JvmStatic lets Java call DebugLog.error(...)
 * without INSTANCE. Until a tree is planted these calls produce no output, so plant has to run
 * first.
 */
package logging

import timber.log.Timber

/**
 * The app's one logging entry point: every call goes to the trees planted in Timber (the
 * Crashlytics tree in the app). Messages with args are format strings.
 */
object DebugLog {

    @JvmStatic
    fun plant(tree: Timber.Tree) {
        Timber.plant(tree)
    }

    @JvmStatic
    fun log(message: String, vararg args: Any?) {
        // The vararg is spread into Timber's format arguments. With no args, Timber logs the
        // message unformatted. With args, a format string that doesn't match them throws from
        // String.format.
        Timber.d(message, *args)
    }

    @JvmStatic
    fun log(throwable: Throwable) {
        Timber.d(throwable)
    }

    @JvmStatic
    fun d(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun d(exception: Throwable) {
        Timber.d(exception)
    }

    @JvmStatic
    fun debug(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun info(message: String) {
        Timber.i(message)
    }

    @JvmStatic
    fun warn(message: String) {
        Timber.w(message)
    }

    @JvmStatic
    fun e(throwable: Throwable, message: String) {
        Timber.e(throwable, message)
    }

    @JvmStatic
    fun error(message: String) {
        Timber.e(message)
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        Timber.e(throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable, message: String) {
        Timber.e(throwable, message)
    }

    @JvmStatic
    fun logError(message: String) {
        Timber.e(message)
    }

    @JvmStatic
    fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    @JvmStatic
    fun logError(throwable: Throwable, message: String) {
        Timber.e(throwable, message)
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        Timber.e(throwable)
    }

    @JvmStatic
    fun logMessage(message: String) {
        Timber.i(message)
    }

    @JvmStatic
    fun logThrowable(throwable: Throwable) {
        Timber.e(throwable)
    }

    @JvmStatic
    fun logThrowableWithMessage(throwable: Throwable, message: String) {
        Timber.e(throwable, message)
    }

    @JvmStatic
    fun logThrowableWithPriority(priority: Int, throwable: Throwable) {
        // priority takes an android.util.Log level, for example Log.WARN, which is 5.
        Timber.log(priority, throwable)
    }

    @JvmStatic
    fun logThrowableWithPriorityAndMessage(priority: Int, throwable: Throwable, message: String) {
        Timber.log(priority, throwable, message)
    }
}
