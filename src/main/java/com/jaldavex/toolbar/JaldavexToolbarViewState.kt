/*
 * Holds one immutable snapshot of everything the toolbar shows: the left icon or logo and title,
 * two balances, two badges, and the register, login and adult indicators. Each element has its own
 * visibility, enabled, selected or clickable flags.
 */
package com.jaldavex.toolbar

/**
 * Because this is a data class, equal field sets compare equal, and copy() can change single
 * flags.
 */
data class JaldavexToolbarViewState(
    val leftIconRes: Int,
    val leftIconClickable: Boolean,
    val leftIconIsLogo: Boolean,
    val logoCenteredVisible: Boolean,
    val titleResId: Int?,

    val freebetBalance: Double?,
    val isFreebetBalanceVisible: Boolean,
    val isFreebetBalanceEnabled: Boolean,

    val balance: Double?,
    val isBalanceVisible: Boolean,
    val isBalanceEnabled: Boolean,

    val userBadgeCount: Int,
    val userBadgeVisible: Boolean,
    val userBadgeEnabled: Boolean,
    val userBadgeSelected: Boolean,
    val userBadgeClickable: Boolean,
    val userBadgeAlpha: Float,

    val myBetsBadgeCount: Int,
    val myBetsBadgeVisible: Boolean,
    val myBetsBadgeEnabled: Boolean,
    val myBetsBadgeSelected: Boolean,
    val myBetsBadgeClickable: Boolean,
    val myBetsBadgeAlpha: Float,

    val registerButtonVisible: Boolean,
    val loginButtonVisible: Boolean,
    val adultBadgeVisible: Boolean,
)
