/*
 * Sealed base for all card states, each exposing a string id.
 */
package com.jaldavex.mission.ui.mastermission

sealed class MasterCardViewState {
    abstract val id: String
}
