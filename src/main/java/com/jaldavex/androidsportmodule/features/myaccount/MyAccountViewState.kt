/*
 * Immutable snapshot of what the account screen shows: balances are held as ready-made display
 * strings, counts and colors as ints, and visibility or enabled states as booleans. Every field
 * has a default, so the no-argument constructor gives a blank state with empty strings, zero
 * counts, disabled buttons and all optional items hidden. Updated states can be built with the
 * data class copy method.
 */
package com.jaldavex.androidsportmodule.features.myaccount

data class MyAccountViewState(
    val username: String = "",
    val totalBalanceWithBonus: String = "",
    val withdrawable: String = "",
    val totalBonusBalance: String = "",
    val isFreebetBalanceVisible: Boolean = false,
    val freebetBalance: String = "",
    val withdrawButtonIsEnabled: Boolean = false,
    val withdrawButtonIsLoading: Boolean = false,
    val depositButtonIsEnabled: Boolean = false,
    val bonusCount: Int = 0,
    val newMessageCount: Int = 0,
    val contentCenterCount: Int = 0,
    val restrictedAccessItemsColor: Int = 0,
    val accountStatusItemColor: Int = 0,
    val isContentCenterItemVisible: Boolean = false,
    val isLimitItemVisible: Boolean = false,
    val isResponsibleGamingItemVisible: Boolean = false,
    val isAccountStatusItemVisible: Boolean = false,
    val isPersonalInformationItemVisible: Boolean = false,
    val isReferAFriendVisible: Boolean = false,
    val isPromoCodeItemVisible: Boolean = false
)
