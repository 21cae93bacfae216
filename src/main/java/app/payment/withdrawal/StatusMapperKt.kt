/*
 * Maps each DTO withdrawal status one-to-one to the ValidationStatus of the same name; because the
 * when is an exhaustive expression, a new DTO constant fails compilation until it is mapped here.
 */
package app.payment.withdrawal

import dto.AutomaticWithdrawalStatusDto as WithdrawalStatusDto

fun WithdrawalStatusDto.toValidationStatus(): ValidationStatus {
    return when (this) {
        WithdrawalStatusDto.PENDING -> ValidationStatus.PENDING
        WithdrawalStatusDto.PENDING_REVIEW -> ValidationStatus.PENDING_REVIEW
        WithdrawalStatusDto.PENDING_VALIDATION -> ValidationStatus.PENDING_VALIDATION
        WithdrawalStatusDto.VALIDATED -> ValidationStatus.VALIDATED
        WithdrawalStatusDto.ON_HOLD -> ValidationStatus.ON_HOLD
        WithdrawalStatusDto.SUCCESS -> ValidationStatus.SUCCESS
    }
}
