package com.jaldavex.update.ui

import android.content.Context
import app.injection.factory.ViewModelSupplier
import com.jaldavex.architecture.ActivityBaseViewModel

/**
 * Carries no view state (Unit); the screen is driven only by one-shot effects from sendEffect.
 */
internal class UpdateContainerActivityViewModel(
    appContext: Context
) : ActivityBaseViewModel<Unit, UpdateContainerAction>(appContext, Unit) {

    interface Factory : ViewModelSupplier<UpdateContainerActivityViewModel>

    fun close() {
        sendEffect(UpdateContainerAction.Close)
    }

    fun openUrl(url: String) {
        sendEffect(UpdateContainerAction.OpenUrl(url))
    }
}
