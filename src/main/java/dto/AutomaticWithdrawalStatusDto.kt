package dto

/**
 * The state of an automatic withdrawal as the payment API sends it, read by name.
 */
enum class AutomaticWithdrawalStatusDto {
    PENDING,
    PENDING_REVIEW,
    PENDING_VALIDATION,
    VALIDATED,
    ON_HOLD,
    SUCCESS
}
