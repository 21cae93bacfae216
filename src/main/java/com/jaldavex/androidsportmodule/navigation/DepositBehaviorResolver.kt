/*
 * Decides what a deposit action leads to for the current user by combining session, status,
 * regulation and bonus data. resolveBehavior checks these in a fixed priority order, and the
 * public helpers expose some of the checks on their own.
 */
package com.jaldavex.androidsportmodule.navigation

import account.canProceed
import app.bonus.BonusRepository
import com.jaldavex.sdk.extension.isFalse
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.user.UserSessionManager
import com.jaldavex.user.domain.bonus.Bonus
import regulation.RegulationBehavior
import user.status.UserStatusRepository

class DepositBehaviorResolver(
    private val userManager: UserSessionManager,
    private val userStatusManager: UserStatusRepository,
    private val bonusManager: BonusRepository,
    private val userRegulationBehavior: RegulationBehavior
) {
    enum class Behavior {
        BEHAVIOR_REGISTER,
        BEHAVIOR_REGULATION_PAGE,
        BEHAVIOR_SELF_EXCLUSION,
        BEHAVIOR_CANNOT_DEPOSIT,
        BEHAVIOR_BONUS_LIST,
        BEHAVIOR_DEPOSIT
    }

    fun resolveBehavior(selectedBonus: Bonus?): Behavior {
        // The first matching branch wins. A logged-out user gets BEHAVIOR_REGISTER whatever their
        // bonuses, and restriction is checked before account activity.
        return when {
            !userManager.isLoggedIn() -> Behavior.BEHAVIOR_REGISTER
            userStatusManager.isRestricted() -> Behavior.BEHAVIOR_REGULATION_PAGE
            !isAccountActive() -> Behavior.BEHAVIOR_SELF_EXCLUSION
            // Because isDepositAllowed returns true, a user with bonuses and no selected bonus
            // reaches the bonus list before canDeposit is consulted.
            isDepositAllowed() && hasBonuses() && selectedBonus == null -> Behavior.BEHAVIOR_BONUS_LIST
            // canDeposit is read through safe calls, so a missing loaded status still reaches
            // isFalse() instead of throwing.
            isDepositAllowed()
                    && !userStatusManager.getLoadedStatus()?.canDeposit.isFalse() -> Behavior.BEHAVIOR_DEPOSIT
            else -> Behavior.BEHAVIOR_CANNOT_DEPOSIT
        }
    }

    fun hasBonuses() = bonusManager.getBonuses().isNotEmpty()
    private fun isDepositAllowed() = true

    fun isRegulationRequired() = userManager.getUserLoggedIn().canProceed(userStatusManager.getLoadedStatus())

    fun isAccountActive(): Boolean {
        val user = userManager
            .getUserLoggedIn()
            ?.user
        // Inverts isRestrictedAccess, so restricted users count as inactive. With no logged-in
        // user, the nullable result is decided by isTrue().
        return (user?.isRestrictedAccess?.not()).isTrue()
    }
}
