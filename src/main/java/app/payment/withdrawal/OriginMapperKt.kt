/*
 * Reduces the DTO origin to LimitStatus: only the threshold case stays distinct and all others
 * become OTHER; the exhaustive when stops compilation on new constants.
 */
package app.payment.withdrawal

import dto.AutomaticWithdrawalOriginDto as WithdrawalOriginDto

fun WithdrawalOriginDto.toLimitStatus(): LimitStatus {
    return when (this) {
        WithdrawalOriginDto.LIMIT_THRESHOLD_REACHED -> LimitStatus.LIMIT_THRESHOLD_REACHED
        WithdrawalOriginDto.CLOSE_ACCOUNT -> LimitStatus.OTHER
        WithdrawalOriginDto.REIMBURSEMENT -> LimitStatus.OTHER
        WithdrawalOriginDto.CLEAN_CUSTOMER_FUNDS -> LimitStatus.OTHER
    }
}
