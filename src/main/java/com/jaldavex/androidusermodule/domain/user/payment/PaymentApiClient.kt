/*
 * Fetches payment web-view URLs through two Retrofit instances. deposit and withdrawal use the
 * PaymentUrlApi service built from coreRetrofitClient, and withdrawalUrl uses the one built from
 * globalRetrofitClient. Both services are built lazily on first use, so constructing the client
 * makes no Retrofit calls. Each call returns a Single whose DTO is mapped by the private top-level
 * functions below, either into a WebViewUrlResponse or into a bare URL string.
 */
package com.jaldavex.androidusermodule.domain.user.payment

import app.identification.RoxIdentifierProvider
import app.session2.SessionManager
import com.jaldavex.androidusermodule.core.model.webview.UrlResponseDto
import com.jaldavex.androidusermodule.domain.user.login.model.WebViewUrlResponse
import com.jaldavex.data.payment.WebViewUrlResponseDto
import io.reactivex.Single
import retrofit2.Retrofit

class PaymentApiClient(
    private val globalRetrofitClient: Retrofit,
    private val coreRetrofitClient: Retrofit,
    private val deviceIdentifier: RoxIdentifierProvider,
    private val roxSessionHelper: SessionManager,
) {

    private val oldPaymentService by lazy { globalRetrofitClient.create(PaymentUrlApi::class.java) }
    private val paymentService by lazy { coreRetrofitClient.create(PaymentUrlApi::class.java) }

    fun deposit(): Single<WebViewUrlResponse> {
        val deviceId = deviceIdentifier.getRoxIdentifier()
        val sessionCount = roxSessionHelper.createSessionInfo().count
        val sessionId = roxSessionHelper.createSessionInfo().id
        // The device id and session values are read when deposit() is called, not when the Single
        // is subscribed, so a Single kept and subscribed later still sends the values read at
        // creation.
        return paymentService.getDepositUrl(deviceId, sessionId, sessionCount).map(::depositToDomain)
    }

    fun withdrawal(): Single<WebViewUrlResponse> =
        paymentService.getWithdrawalUrl().map(::withdrawalToDomain)

    fun withdrawalUrl(): Single<String> =
        oldPaymentService.getCashierUrl().map(::toUrl)
}

private fun depositToDomain(dto: WebViewUrlResponseDto) = with(dto) {
    dto.toDomain()
}

private fun withdrawalToDomain(dto: WebViewUrlResponseDto) = with(dto) {
    dto.toDomain()
}

private fun toUrl(dto: UrlResponseDto) = with(dto) {
    url
}
