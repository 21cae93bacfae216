/*
 * Defines the one-off events the upload confirmation view model sends: success, failure, no next
 * step, or navigation.
 */
package com.jaldavex.documents.ui.flow.steps.uploadconfirmation

import app.ui.NavigationEffect as NavigationViewEffect

sealed class UploadConfirmationViewEffect {
    object UploadSuccess : UploadConfirmationViewEffect()
    object UploadFailure : UploadConfirmationViewEffect()
    object NoNextStep : UploadConfirmationViewEffect()
    data class Navigation(val navigationViewEffect: NavigationViewEffect) :
        UploadConfirmationViewEffect()
}
