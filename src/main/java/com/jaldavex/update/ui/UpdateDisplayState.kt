/*
 * Selects how an update is presented, either inside the app or outside it, and carries its
 * UpdateData either way.
 */
package com.jaldavex.update.ui

import app.update.UpdateData

sealed class UpdateDisplayState {
    data class DisplayInAppUpdate(val updateData: UpdateData) : UpdateDisplayState()
    data class DisplayOutAppUpdate(val updateData: UpdateData) : UpdateDisplayState()
}
