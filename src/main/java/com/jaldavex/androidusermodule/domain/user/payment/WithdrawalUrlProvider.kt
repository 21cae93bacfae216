/*
 * Passes deposit straight through to PaymentApiClient. For withdrawal it reads the flip on every
 * call instead of once, so a changed flip takes effect on the next request.
 */
package com.jaldavex.androidusermodule.domain.user.payment

import app.meldalio.FeatureFlip
import com.jaldavex.androidusermodule.domain.user.login.model.WebViewUrlResponse
import io.reactivex.Single

class WithdrawalUrlProvider(
    private val paymentApiClient: PaymentApiClient,
    private val newWithdrawFeatureFlip: FeatureFlip,
) {
    fun deposit(): Single<WebViewUrlResponse> {
        return paymentApiClient.deposit()
    }

    // The feature flip selects the new withdrawal endpoint or the old url-only one
    fun withdrawal(): Single<WebViewUrlResponse> {
        return if (newWithdrawFeatureFlip.getValue()) {
            paymentApiClient.withdrawal()
        } else {
            paymentApiClient.withdrawalUrl().map { it.toWebViewUrlResponse() }
        }
    }

    private fun String.toWebViewUrlResponse(): WebViewUrlResponse {
        return with(this) {
            // The old endpoint returns only a URL, so every response on the old path gets true as
            // its second field.
            WebViewUrlResponse(this, true)
        }
    }
}
