/*
 * Drives a civil ID input field: the text must be exactly eight digits, and the value is then
 * checked for availability against the register API. The API answer becomes a FieldState for the
 * view. Each read of apiCheckSingle builds a fresh request from the current fieldText. A negative
 * answer or a failed request clears fieldText and returns an invalid state with a localized
 * message.
 */
package com.jaldavex.register.widget.identity.civilidfield

import app.ui2.ResourceProvider
import com.jaldavex.register.RegisterApiClient
import com.jaldavex.register.RegisterStrings
import com.jaldavex.register.domain.CivilIdAvailable
import com.jaldavex.sdk.extension.isFalse
import com.jaldavex.sdk.widget.FieldState
import io.reactivex.Single
import register.RegisterApiCheckFieldViewModel

class CivilIdFieldViewModel(
    private val registerApiClient: RegisterApiClient,
    private val resourceProvider: ResourceProvider
) : RegisterApiCheckFieldViewModel(resourceProvider) {

    override val maxLength: Int? = 8
    /**
     * Equal bounds allow only eight characters: 12345678 passes, 1234567 does not.
     */
    override val minLength: Int? = maxLength
    override val validator: Regex? = civilIdPattern
    val hint = String.format(resourceProvider.getString(RegisterStrings.registration_form_pt_civilIdHintFormat), resourceProvider.getString(RegisterStrings.registration_form_pt_civilIdHintValue))
    val label = resourceProvider.getString(RegisterStrings.registration_form_pt_civilIdLabel)

    override val apiCheckSingle: Single<FieldState> get() {
        // retry(1) resubscribes once after an error, so at most two calls are made before the
        // failure is mapped to an error state.
        return registerApiClient.checkCivilIdAvailable(fieldText.orEmpty())
            .retry(1)
            .map {
                toFieldState(it)
            }
            .onErrorReturn {
                toErrorState(it)
            }
    }

    private fun toFieldState(civilIdResponse: CivilIdAvailable): FieldState {
        val isEmpty = !civilIdResponse.available
        if (civilIdResponse.available.isFalse()) {
            // Clearing happens inside map, so it runs as a side effect when the response arrives.
            fieldText = null
        }
        return FieldState(
            isValid = civilIdResponse.available,
            displayError = isEmpty,
            errorMessage = if (isEmpty) resourceProvider.getString(RegisterStrings.registration_form_pt_civilIdNotAvailable) else null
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
        private val civilIdPattern = "^[0-9]{8}$".toRegex()
    }

    class Factory(
        private val registerApiClient: RegisterApiClient,
        private val resourceProvider: ResourceProvider
    ) {
        fun create() = CivilIdFieldViewModel(registerApiClient, resourceProvider)
    }
}
