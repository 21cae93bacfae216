/*
 * Finished child card: optional text and image, rules hidden by default.
 */
package com.jaldavex.mission.ui.mastermission

data class MasterChildCardFinishedViewState(
    override val id: String,
    val body: String?,
    val imageUrl: String?,
    val showRules: Boolean = false
) : MasterCardViewState()
