package com.jaldavex.update.ui

import android.content.Context
import app.injection.factory.ViewModelSupplier
import com.jaldavex.architecture.ActivityBaseViewModel

/**
 * Carries no view state (Unit); the screen is driven only by one-shot effects from sendEffect.
 */
class UpdateContainerActivityViewModel(
    appContext: Context
) : ActivityBaseViewModel<Unit, UpdateContainerAction>(appContext, Unit) {

    interface Factory : ViewModelSupplier<UpdateContainerActivityViewModel>

    fun close() {
        sendEffect(UpdateContainerAction.Close)
    }

    // The container only hosts the update dialog: once the dialog is closed, so is the container.
    fun onUpdateDialogClosed() = close()

    fun openUrl(url: String) {
        sendEffect(UpdateContainerAction.OpenUrl(url))
    }
}
