/*
 * Immutable snapshot of a limits screen, where every flag defaults to false and limits to null, so
 * LimitsViewState() is a blank state.
 */
package com.jaldavex.limits.ui.sport.limitsview

import com.jaldavex.limits.model.Limits

data class LimitsViewState(
        val isBeginnerProfileSelected: Boolean = false,
        val isAmateurProfileSelected: Boolean = false,
        val isExpertProfileSelected: Boolean = false,
        val isMaximumWeeklyBetEnabled: Boolean = false,
        val isMaximumWeeklyWithdrawEnabled: Boolean = false,
        val isMaximumWeeklyDepositEnabled: Boolean = false,
        val hideProgressBar: Boolean = false,
        val limits: Limits? = null
)
