/*
 * Checks the typed promo code against the registration API and turns the outcome into a
 * FieldState. The apiCheckSingle getter sends the current fieldText to the client and retries
 * once. It then maps the reply: a valid code gives a state without an error, while an invalid code
 * or a failure clears fieldText and gives an error state with a localized message. The nested
 * Factory is built by injection and creates instances that share its client and resource provider.
 */
package com.jaldavex.register.widget.promofield

import com.jaldavex.register.R
import com.jaldavex.register.RegisterApiClient
import com.jaldavex.register.domain.PromoValid
import com.jaldavex.sdk.widget.FieldState
import io.reactivex.Single
import javax.inject.Inject
import register.RegisterApiCheckFieldViewModel
import app.ui2.ResourceProvider

class PromoFieldViewModel(
    private val registerApiClient: RegisterApiClient,
    private val resourceProvider: ResourceProvider
) : RegisterApiCheckFieldViewModel(resourceProvider) {

    override val apiCheckSingle: Single<FieldState> get() {
        // Because this is a getter, each read builds a new chain, and a null fieldText is sent as
        // an empty string. retry(1) resubscribes once after an error, and only an error that
        // happens again reaches onErrorReturn, so the Single never fails downstream.
        return registerApiClient.validatePromoCode(fieldText ?: "")
            .retry(1)
            .map { promoValidResponse -> mapValidResponse(promoValidResponse) }
            .onErrorReturn { throwable -> mapError(throwable) }
    }

    class Factory @Inject constructor(
        private val registerApiClient: RegisterApiClient,
        private val resourceProvider: ResourceProvider
    ) {
        fun createViewModel(): PromoFieldViewModel {
            return PromoFieldViewModel(registerApiClient, resourceProvider)
        }
    }

    private fun mapValidResponse(promoValidResponse: PromoValid): FieldState {
        val isValid = promoValidResponse.isPromoValid
        // Clearing fieldText on an invalid code means a later check sends an empty string, per the
        // getter above.
        if (!isValid) {
            fieldText = null
        }

        return FieldState(
            isValid = isValid,
            displayError = !isValid,
            errorMessage = if (isValid) null else {
                resourceProvider.getString(R.string.registration_form_invalidCode)
            }
        )
    }

    /**
     * Every error gets the same generic message, and fieldText is cleared here too.
     */
    private fun mapError(throwable: Throwable): FieldState {
        fieldText = null

        return FieldState(
            isValid = false,
            displayError = true,
            errorMessage = resourceProvider.getString(R.string.error_occured)
        )
    }
}
