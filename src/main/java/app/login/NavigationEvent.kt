/*
 * Closed set of navigation and message events. Events with no arguments are singleton objects, and
 * events that need input carry it as data class fields. Because the class is sealed, a when over
 * it can be exhaustive without an else branch.
 */
package app.login

import com.jaldavex.sdk.message.AppMessageData

sealed class NavigationEvent {
    object GoToHome : NavigationEvent()
    object GoToRegistration : NavigationEvent()
    object GoToSettings : NavigationEvent()
    object GoToDeposit : NavigationEvent()
    object GoToSummary : NavigationEvent()
    object GoToBalance : NavigationEvent()
    object GoToProfile : NavigationEvent()
    /**
     * The username is nullable, so this destination can be requested without a name to carry over.
     */
    data class GoToForgotPassword(val username: String?) : NavigationEvent()
    data class GoToDocumentValidation(val regulationToken: String) : NavigationEvent()
    data class GoToRegulation(val regulationToken: String) : NavigationEvent()
    object GoToLogin : NavigationEvent()
    data class DispatchDeeplink(val deeplink: String) : NavigationEvent()
    data class ShowErrorMessage(val data: LoginFailData) : NavigationEvent()
    data class ShowRestrictedMessage(val appMessage: AppMessageData) : NavigationEvent()
    data class ShowDocumentUploadMessage(val appMessage: AppMessageData) : NavigationEvent()
    data class GoToDigest(val rememberCredentials: Boolean) : NavigationEvent()
}
