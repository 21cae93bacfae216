/*
 * Immutable snapshot of the limits screen: display flags for progress bar, card, OK button and
 * pending notifications, the pending rows themselves, and nested poker time-limit state, each
 * field defaulted.
 */
package com.jaldavex.limits.ui

import app.poker.PokerTimeLimitsViewState

data class LimitsActivityViewState(
    val isProgressBarDisplayed: Boolean = false,
    val isLimitsCardViewDisplayed: Boolean = false,
    val isButtonOkEnabled: Boolean = false,
    val isButtonOkLoading: Boolean = false,
    val displayPendingNotifications: Boolean = false,
    val pendingNotifications: List<LimitPendingNotificationViewState> = emptyList(),
    val pokerTimeLimitsViewState: PokerTimeLimitsViewState = PokerTimeLimitsViewState()
)
