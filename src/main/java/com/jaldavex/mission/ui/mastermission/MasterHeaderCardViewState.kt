/*
 * Header card: optional text, image and reward, an end timestamp as a Long, progress against its
 * maximum, and flags for rules, chrono, reward and reward type.
 */
package com.jaldavex.mission.ui.mastermission

data class MasterHeaderCardViewState(
    override val id: String,
    val body: String?,
    val imageUrl: String?,
    val endLocalTimestamp: Long,
    val reward: String?,
    val progression: Int,
    val maxProgression: Int,
    val showRules: Boolean,
    val showChrono: Boolean,
    val showReward: Boolean,
    val showRewardType: Boolean
) : MasterCardViewState()
