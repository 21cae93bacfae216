package reminder

/**
 * The kinds of reminder banner; each has its own "already shown" preference (document and
 * account activation share one).
 */
enum class Action {
    DEPOSIT_REMINDER,
    IBAN_REMINDER,
    DOCUMENT_REMINDER,
    ACCOUNT_VALIDATED_REMINDER,
    RIB_REMINDER,
    ACCOUNT_ACTIVATION_REMINDER
}
