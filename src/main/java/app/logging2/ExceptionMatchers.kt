/*
 * Extension predicates that classify a Throwable by its type, its direct cause, or text in its
 * message.
 */
package app.logging2

import com.jaldavex.sdk.extension.isTrue
import kotlin.reflect.KClass

fun Throwable.isOrCausedBy(klass: KClass<out Throwable>): Boolean {
    if (klass.isInstance(this)) return true
    // Only one level of cause is checked, and only for a RuntimeException: a RuntimeException
    // wrapping an IOException matches IOException, but a checked Exception wrapping one does not.
    return this is RuntimeException && klass.isInstance(cause)
}

fun Throwable.messageContains(msg: String): Boolean {
    // A null message gives a null Boolean here, and isTrue decides the result.
    return message?.contains(msg).isTrue()
}
