package serverstate

/**
 * The server's state as its status field gives it; value is the wire value.
 */
enum class ServerStateType(val value: String) {
    OK("OK"),
    KO("KO")
}
