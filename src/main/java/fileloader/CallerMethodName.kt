package fileloader

/**
 * The name of the method that called the method asking.
 */
object CallerMethodName {
    fun get(): String {
        // [0] getStackTrace, [1] get, [2] the method asking, [3] its caller
        return Thread.currentThread().stackTrace.getOrNull(3)?.methodName ?: "unknown"
    }
}
