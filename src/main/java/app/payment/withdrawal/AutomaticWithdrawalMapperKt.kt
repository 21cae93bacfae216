/*
 * Copies amount and currency from the network DTO and converts status and origin through the enum
 * mappers.
 */
package app.payment.withdrawal

import com.jaldavex.payment.api.AutomaticWithdrawalDto

fun AutomaticWithdrawalDto.toAutomaticWithdrawal(): AutomaticWithdrawal {
    return AutomaticWithdrawal(
        amount = amount,
        currency = currency,
        status = status.toValidationStatus(),
        origin = origin.toLimitStatus()
    )
}
