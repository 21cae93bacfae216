/*
 * Drives a tax ID input field that accepts exactly nine digits and then asks the register API
 * whether the number is available. The answer is mapped into a FieldState. Each read of
 * apiCheckSingle builds a new request from the current fieldText. An unavailable number or a
 * failed request clears fieldText and yields an invalid state with a localized message.
 */
package com.jaldavex.register.widget.identity.taxidfield

import app.ui2.ResourceProvider
import com.jaldavex.register.RegisterApiClient
import com.jaldavex.register.RegisterStrings
import com.jaldavex.register.domain.TaxNumberAvailable
import com.jaldavex.sdk.extension.isFalse
import com.jaldavex.sdk.widget.FieldState
import io.reactivex.Single
import register.RegisterApiCheckFieldViewModel

class TaxIdFieldViewModel(
    private val registerApiClient: RegisterApiClient,
    private val resourceProvider: ResourceProvider
) : RegisterApiCheckFieldViewModel(resourceProvider) {

    override val maxLength: Int? = 9
    /**
     * Equal bounds let only nine-character input pass, e.g. 123456789 but not 12345678.
     */
    override val minLength: Int? = maxLength
    override val validator: Regex? = taxIdPattern
    val hint = resourceProvider.getString(RegisterStrings.registration_pt_taxIdLabel)
    val label = resourceProvider.getString(RegisterStrings.registration_pt_taxIdLabel)

    override val apiCheckSingle: Single<FieldState> get() {
        // An empty string is sent when fieldText is null.
        return registerApiClient.checkTaxNumberAvailable(fieldText.orEmpty())
            .retry(1)
            .map {
                toFieldState(it)
            }
            .onErrorReturn {
                toErrorState(it)
            }
    }

    private fun toFieldState(taxIdResponse: TaxNumberAvailable): FieldState {
        // isEmpty here means the number is taken, and it drives both the error flag and the
        // message.
        val isEmpty = taxIdResponse.isAvailable.isFalse()
        if (isEmpty) {
            fieldText = null
        }
        return FieldState(
            isValid = taxIdResponse.isAvailable,
            displayError = isEmpty,
            errorMessage = if (isEmpty) resourceProvider.getString(RegisterStrings.registration_pt_taxIdNotAvailable) else null
        )
    }

    private fun toErrorState(it: Throwable): FieldState {
        fieldText = null
        return FieldState(
            isValid = false,
            displayError = true,
            errorMessage = resourceProvider.getString(RegisterStrings.error_occured)
        )
    }

    companion object {
        private val taxIdPattern = "^[0-9]{9}$".toRegex()
    }

    class Factory(
        private val registerApiClient: RegisterApiClient,
        private val resourceProvider: ResourceProvider
    ) {
        fun create() = TaxIdFieldViewModel(registerApiClient, resourceProvider)
    }
}
