/*
 * Checks a username field locally by length and pattern, then asks the registration API whether
 * the name is free. Any answer or error is turned into a FieldState. An unavailable name or a
 * failed call clears fieldText. The companion builds username suggestions from a first and last
 * name.
 */
package com.jaldavex.register.widget.usernamefield

import com.jaldavex.register.R
import com.jaldavex.register.RegisterApiClient
import com.jaldavex.register.domain.UsernameAvailable
import com.jaldavex.sdk.widget.FieldState
import io.reactivex.Single
import register.RegisterApiCheckFieldViewModel
import app.ui2.ResourceProvider

class UsernameFieldViewModel(
    private val registerApiClient: RegisterApiClient,
    private val resourceProvider: ResourceProvider
) : RegisterApiCheckFieldViewModel(resourceProvider) {

    /**
     * Bounds 6 and 20 match the {6,20} quantifier in usernamePattern.
     */
    override val minLength: Int? = 6
    override val maxLength: Int? = 20
    override val validator: Regex? = usernamePattern
    /**
     * Both length errors show the same hint text.
     */
    override val minLengthError: String = resourceProvider.getString(R.string.usernameHint)
    override val maxLengthError: String = resourceProvider.getString(R.string.usernameHint)

    /**
     * A getter, so each read builds a new Single for the current fieldText, with null sent as an
     * empty string. retry(1) resubscribes once after a failure, so there are at most two API
     * calls.
     */
    override val apiCheckSingle: Single<FieldState> get() {
        return registerApiClient.checkUsernameAvailable(fieldText ?: "")
            .retry(1)
            .map {
                mapAvailability(it)
            }
            .onErrorReturn {
                mapError(it)
            }
    }

    /**
     * A taken name is cleared from fieldText as well as reported as invalid.
     */
    private fun mapAvailability(usernameAvailable: UsernameAvailable): FieldState {
        val isAvailable = usernameAvailable.isPseudoAvailable
        if (!isAvailable) {
            fieldText = null
        }
        return FieldState(
            isValid = isAvailable,
            displayError = !isAvailable,
            errorMessage = if (!isAvailable) {
                resourceProvider.getString(R.string.registration_form_usernameAlreadyUsed)
            } else {
                null
            }
        )
    }

    /**
     * Reached only when both attempts fail. Any error gives the generic message and clears
     * fieldText.
     */
    private fun mapError(it: Throwable): FieldState {
        fieldText = null
        return FieldState(
            isValid = false,
            displayError = true,
            errorMessage = resourceProvider.getString(R.string.error_occured)
        )
    }

    class Factory(
        private val registerApiClient: RegisterApiClient,
        private val resourceProvider: ResourceProvider
    ) {

        fun create(): UsernameFieldViewModel {
            return UsernameFieldViewModel(
                registerApiClient = registerApiClient,
                resourceProvider = resourceProvider
            )
        }
    }

    companion object {
        val usernamePattern = Regex("^[a-zA-Z0-9_]{6,20}$")

        /**
         * Example: "Jean-Luc", "Dupont" normalize to "jeanluc", "dupont" and give "jeanlucd",
         * "jeanlucdup", "jeadup". The take limits keep the first two candidates at 20 characters
         * or fewer. An empty last name gives no candidates. Results under 6 characters are
         * dropped, so "Al", "Li" gives only "alli", which is removed, leaving an empty list.
         */
        fun generateCandidates(firstname: String, lastname: String): List<String> {
            val cleanFirstname = firstname.normalize()
            val cleanLastname = lastname.normalize()

            return buildList {
                if (cleanLastname.isNotEmpty()) {
                    add(cleanFirstname.take(19) + cleanLastname.take(1))
                }
                if (cleanLastname.length > 2) {
                    add(cleanFirstname.take(17) + cleanLastname.take(3))
                }
                if (cleanFirstname.length > 2 && cleanLastname.length > 2) {
                    add(cleanFirstname.take(3) + cleanLastname.take(3))
                }
            }.distinct().filter { it.length >= 6 }
        }
    }
}
