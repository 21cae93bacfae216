package com.jaldavex.update.ui

import android.content.Context
import com.jaldavex.architecture.ActivityBaseViewModel
import app.update.download.UpdateManager
import extensions.exhaustive
import app.injection.factory.ViewModelSupplier
import update.UpdateDisplay

class UpdateActivityViewModel(
    appContext: Context,
    private val updateManager: UpdateManager
) : ActivityBaseViewModel<Unit, UpdateActivityViewEffect>(
    appContext,
    Unit
) {

    override fun onResume() {
        // Disposed on pause and renewed on each resume, so update effects are only sent while the
        // activity is resumed.
        addToPauseDisposables(updateManager.updateDisplayRelay.subscribe(::handleUpdateDisplay))
    }

    private fun handleUpdateDisplay(updateDisplay: UpdateDisplay) {
        when (updateDisplay) {
            is UpdateDisplay.OutApp -> sendEffect(
                UpdateActivityViewEffect.DisplayOutAppUpdate(
                    updateDisplay.updateData
                )
            )
            is UpdateDisplay.InApp -> sendEffect(
                UpdateActivityViewEffect.DisplayInAppUpdate(
                    updateDisplay.updateData
                )
            )
            // None sends no effect.
            UpdateDisplay.None -> Unit
        }.exhaustive
    }

    interface UpdateActivityViewModelFactory : ViewModelSupplier<UpdateActivityViewModel>
}
