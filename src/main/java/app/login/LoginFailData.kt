/*
 * Failure message plus the actions for the positive and negative buttons, both defaulting to
 * dismiss.
 */
package app.login

import com.jaldavex.sdk.message.AppMessageData

data class LoginFailData(
   val appMessage: AppMessageData,
   val positiveAction: LoginFailureAction = LoginFailureAction.DISMISS,
   val negativeAction: LoginFailureAction = LoginFailureAction.DISMISS,
)
