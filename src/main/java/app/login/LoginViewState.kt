/*
 * Login screen flags whose defaults leave only the clickable text enabled. Each CompletionState
 * can be applied to a field with applyImeAction.
 */
package app.login

data class LoginViewState(
    val isBirthdateEnabled: Boolean = false,
    val isButtonEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val isClickableTextEnabled: Boolean = true,
    val emailCompletionState: CompletionState = CompletionState.UNSPECIFIED,
    val passwordCompletionState: CompletionState = CompletionState.UNSPECIFIED,
    val birthdateCompletionState: CompletionState = CompletionState.UNSPECIFIED
)
