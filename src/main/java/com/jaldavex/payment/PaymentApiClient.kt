/*
 * Fetches automatic withdrawals from a date through a Retrofit service and maps the response DTOs
 * into domain objects.
 */
package com.jaldavex.payment

import com.jaldavex.payment.api.AutomaticWithdrawalDto
import io.reactivex.Single
import retrofit2.Retrofit
import app.payment.withdrawal.AutomaticWithdrawal
import app.payment.withdrawal.toAutomaticWithdrawal as toDomain

class PaymentApiClient(
    private val accountRetrofitClient: Retrofit,
) {
    /**
     * The Retrofit service is created on first use and reused afterwards.
     */
    private val paymentService: AutomaticWithdrawalApi by lazy {
        accountRetrofitClient.create(AutomaticWithdrawalApi::class.java)
    }

    private fun List<AutomaticWithdrawalDto>.mapToDomain(): List<AutomaticWithdrawal> {
        return this.map { it.toDomain() }
    }

    fun automaticWithdrawals(dateFrom: String): Single<List<AutomaticWithdrawal>> {
        // Errors from the request pass through the Single unchanged; only successful lists are
        // mapped.
        return paymentService.getAutomaticWithdrawals(dateFrom).map { it.mapToDomain() }
    }
}
