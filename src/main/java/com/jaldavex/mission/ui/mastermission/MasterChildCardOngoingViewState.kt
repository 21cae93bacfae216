/*
 * Ongoing child card: progress against its maximum, minimum odds and stake as strings, an optional
 * selections count, and flags for shadow, progress, rules and clicks.
 */
package com.jaldavex.mission.ui.mastermission

data class MasterChildCardOngoingViewState(
    override val id: String,
    val body: String?,
    val imageUrl: String?,
    val progression: Int,
    val maxProgression: Int,
    val minOdds: String,
    val minStake: String,
    val minSelectionsCount: Int?,
    val showShadow: Boolean,
    val showProgress: Boolean,
    val showRules: Boolean,
    val clickable: Boolean
) : MasterCardViewState()
