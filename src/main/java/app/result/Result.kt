/*
 * Holds an outcome as a value or an error; the factory methods fill one and leave the other null.
 */
package app.result

class Result<T>(
    val value: T?,
    val error: Throwable?,
) {
    companion object ResultFactory {

        fun <T> success(value: T): app.result.Result<T> {
            return app.result.Result(value = value, error = null)
        }

        fun <T> failure(error: Exception): app.result.Result<T> {
            return app.result.Result(value = null, error = error)
        }
    }
}
