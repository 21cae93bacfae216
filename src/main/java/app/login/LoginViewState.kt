package app.login

/**
 * Defaults leave only the register button enabled and no IME action.
 */
data class LoginViewState(
    val displayBirthdate: Boolean = false,
    val loginButtonEnabled: Boolean = false,
    val loginButtonLoading: Boolean = false,
    val registerButtonEnabled: Boolean = true,
    val usernameImeAction: CompletionState = CompletionState.UNSPECIFIED,
    val passwordImeAction: CompletionState = CompletionState.UNSPECIFIED,
    val birthdateImeAction: CompletionState = CompletionState.UNSPECIFIED
)
