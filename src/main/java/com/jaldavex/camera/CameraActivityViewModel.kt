/*
 * Shows the back button on every destination except CameraResourceIds.noBackButtonDestination by
 * copying that check into the state.
 */
package com.jaldavex.camera

import android.content.Context
import com.jaldavex.architecture.ActivityBaseViewModel

internal class CameraActivityViewModel(
    appcontext: Context
) : ActivityBaseViewModel<CameraViewState, Unit>(appcontext, CameraViewState()) {

    fun setDestination(destination: Int) {
        updateState { copy(displayBackButton = destination != CameraResourceIds.noBackButtonDestination) }
    }
}
