/*
 * Immutable UI state for a personal-information screen. Its defaults describe the first render:
 * loader shown, data hidden, every text empty, and the additional street and modify button hidden.
 */
package com.jaldavex.account.features.personalinformation.ui.home

/**
 * Name, dates, birthplace and account texts are CharSequence, so they can hold styled text;
 * contact and address fields stay plain String.
 */
data class PersonalInformationViewState(
    val displayLoader: Boolean = true,
    val displayData: Boolean = false,
    val name: CharSequence = "",
    val birthdate: CharSequence = "",
    val birthplace: CharSequence = "",
    val email: String = "",
    val phoneNumber: String = "",
    val addressStreet: String = "",
    val addressAdditionalStreet: String = "",
    val displayAdditionalStreet: Boolean = false,
    val addressTown: String = "",
    val displayModifyButton: Boolean = false,
    val username: CharSequence = "",
    val accountCreation: CharSequence = "",
    val tncValidation: CharSequence = ""
)
