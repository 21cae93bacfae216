package app.logging2

/**
 * The plain form of [Throwable.logThrowable], for callers that pass the throwable.
 */
fun logThrowable(throwable: Throwable) {
    throwable.logThrowable()
}
