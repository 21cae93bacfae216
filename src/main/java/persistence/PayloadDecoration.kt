package persistence

/** How the models of one batch are joined into the payload that is sent. */
data class PayloadDecoration(
    val prefix: CharSequence,
    val suffix: CharSequence,
    val separator: CharSequence
) {
    companion object {
        /** Logs go out as one JSON array. */
        fun forLogs() = PayloadDecoration("[", "]", ",")
    }
}
