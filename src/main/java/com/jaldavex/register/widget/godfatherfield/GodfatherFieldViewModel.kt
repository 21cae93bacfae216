/*
 * Validates an introducer username. The text must be 6 to 20 characters long and match the shared
 * username pattern before a remote availability check is run. In the response, an available
 * username is treated as an error. A failure that persists after one retry yields a generic error
 * state. In both of these cases fieldText is cleared to null.
 */
package com.jaldavex.register.widget.godfatherfield

import app.ui2.ResourceProvider
import com.jaldavex.register.R
import com.jaldavex.register.RegisterApiClient
import com.jaldavex.register.widget.usernamefield.UsernameFieldViewModel
import com.jaldavex.sdk.widget.FieldState
import io.reactivex.Single
import register.RegisterApiCheckFieldViewModel

class GodfatherFieldViewModel(
    private val registerApiClient: RegisterApiClient,
    private val resourceProvider: ResourceProvider,
) : RegisterApiCheckFieldViewModel(resourceProvider) {

    override val minLength = 6

    override val maxLength = 20
    override val validator: Regex = UsernameFieldViewModel.usernamePattern
    override val minLengthError: String = resourceProvider.getString(R.string.registration_form_minLength_error)
    /**
     * The too-long error reuses the same string resource as the failed availability check.
     */
    override val maxLengthError: String = resourceProvider.getString(R.string.registration_form_introducerUsername)

    /**
     * Because this is a getter, each access builds a new Single that reads fieldText at that
     * moment; null is sent as an empty string. retry(1) allows two attempts in total.
     */
    override val apiCheckSingle: Single<FieldState> get() =
        registerApiClient.checkUsernameAvailable(fieldText ?: "").retry(1).map {
            // An isPseudoAvailable value of true marks the field as an error.
            val hasError = it.isPseudoAvailable.also {
                if (it) fieldText = null
            }
            FieldState(
                isValid = hasError.not(),
                displayError = hasError,
                errorMessage = if (hasError) (resourceProvider.getString(R.string.registration_form_introducerUsername)) else null
            )
        }.onErrorReturn {
            // Reached only after the retried request also fails; the text is cleared just as in
            // the available case.
            fieldText = null
            FieldState(
                isValid = false,
                displayError = true,
                errorMessage = resourceProvider.getString(R.string.error_occured)
            )
        }


    class ViewModelFactory(
        private val registerApiClient: RegisterApiClient,
        private val resourceProvider: ResourceProvider
    ) {
        fun create(): GodfatherFieldViewModel {
            return GodfatherFieldViewModel(registerApiClient, resourceProvider)
        }
    }
}
