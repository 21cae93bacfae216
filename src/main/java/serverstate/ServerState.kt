/*
 * Pairs a resolved server status with its optional localized display texts.
 */
package serverstate

data class ServerState(
    val status: ServerStateType,
    val display: ServerStateDisplay?
)
