/*
 * Domain model of an automatic withdrawal, built from its network DTO.
 */
package app.payment.withdrawal

data class AutomaticWithdrawal(
    val amount: Double,
    val currency: String,
    val status: ValidationStatus,
    val origin: LimitStatus
)
