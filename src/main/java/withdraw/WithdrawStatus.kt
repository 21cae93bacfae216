package withdraw

/** What the checks before a withdrawal found (MyAccountViewModel.onWithdrawClicked). */
enum class WithdrawStatus {
    USER_ACCOUNT_NOT_ACTIVATED,
    INVALID_WITHDRAW_AMOUNT,
    ACCESS_WITHDRAW
}
