package dto

/**
 * Why an automatic withdrawal was made, as the payment API sends it, read by name.
 */
enum class AutomaticWithdrawalOriginDto {
    LIMIT_THRESHOLD_REACHED,
    CLOSE_ACCOUNT,
    REIMBURSEMENT,
    CLEAN_CUSTOMER_FUNDS
}
