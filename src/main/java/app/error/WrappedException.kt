/*
 * Declares an exception type that carries another exception as its cause.
 */
package app.error

class WrappedException(e: Exception) : Exception(e)
