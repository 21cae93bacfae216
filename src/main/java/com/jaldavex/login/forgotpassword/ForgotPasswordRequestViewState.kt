/*
 * Button state for the request screen; both flags default to false.
 */
package com.jaldavex.login.forgotpassword

data class ForgotPasswordRequestViewState(
    val isButtonEnabled: Boolean = false,
    val isButtonLoading: Boolean = false
)
