/*
 * Captures the full printed stack trace, including causes, as one string.
 */
package app.util.lock

import java.io.PrintWriter
import java.io.StringWriter

internal fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    return sw.toString()
}
