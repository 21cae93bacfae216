/*
 * Holds the upload confirmation screen's visibility flags and the string resource ids of its
 * message and button.
 */
package com.jaldavex.documents.ui.flow.steps.uploadconfirmation

import androidx.annotation.StringRes

data class UploadConfirmationViewState(
    val displayConfirmationMessage: Boolean = false,
    @StringRes val confirmationMessage: Int = 0,
    val displayButton: Boolean = false,
    @StringRes val buttonMessage: Int = 0
)
