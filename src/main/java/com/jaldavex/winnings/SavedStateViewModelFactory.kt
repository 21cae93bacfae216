/*
 * Builds the winnings screen's view model by handing off to the activity's injected
 * viewModelFactory, ignoring the requested class, key and saved-state handle, so that factory must
 * be injected before create runs.
 */
package com.jaldavex.winnings

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

internal class SavedStateViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val activity: WinningsActivity
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T =
        activity.viewModelFactory.provide() as T
}
