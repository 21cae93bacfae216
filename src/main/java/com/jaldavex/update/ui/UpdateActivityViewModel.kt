/*
 * Turns update results from UpdateManager into one-shot effects for the activity. The imports
 * alias UpdateResult as UpdateDisplay and UpdateDisplayState as the effect type. The subscription
 * is held with the pause disposables, so it ends on pause and is made again on the next resume.
 */
package com.jaldavex.update.ui

import android.content.Context
import com.jaldavex.architecture.ActivityBaseViewModel
import app.update.download.UpdateManager
import com.jaldavex.architecture.extensions.exhaustive
import app.injection.factory.ViewModelSupplier
import app.update.UpdateResult as UpdateDisplay
import com.jaldavex.update.ui.UpdateDisplayState as UpdateActivityViewEffect

class UpdateActivityViewModel(
    appContext: Context,
    private val updateManager: UpdateManager
) : ActivityBaseViewModel<Unit, UpdateActivityViewEffect>(
    appContext,
    Unit
) {

    override fun onResume() {
        // Results emitted while paused are not received by this subscription.
        addToPauseDisposables(updateManager.updates.subscribe(::handleUpdateDisplay))
    }

    private fun handleUpdateDisplay(updateDisplay: UpdateDisplay) {
        when (updateDisplay) {
            is UpdateDisplay.OutAppUpdate -> sendEffect(
                UpdateActivityViewEffect.DisplayOutAppUpdate(
                    updateDisplay.updateData
                )
            )
            is UpdateDisplay.InAppUpdate -> sendEffect(
                UpdateActivityViewEffect.DisplayInAppUpdate(
                    updateDisplay.updateData
                )
            )
            // No update emits no effect, so the activity shows nothing.
            UpdateDisplay.NoUpdate -> Unit
        }.exhaustive
    }

    interface UpdateActivityViewModelFactory : ViewModelSupplier<UpdateActivityViewModel>
}
