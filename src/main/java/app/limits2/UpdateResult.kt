/*
 * Two-way result: success with an optional message, or error with a required message.
 */
package app.limits2

sealed class UpdateResult {
    data class Success(val updateMessage: String? = null) : UpdateResult()
    data class Error(val message: String) : UpdateResult()
}
