/*
 * Builds UserStatusLoggedIn from DTOs and derives access checks from it.
 */
package account

import com.jaldavex.sdk.extension.isFalse
import com.jaldavex.sdk.extension.isNullOrTrue
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.user.api.UserStatusDto

/**
 * Only a non-null status with isFirstDeposit false gives true.
 */
internal val UserStatusLoggedIn?.isInactive
    get () = this?.isFirstDeposit?.not() ?: false

/**
 * && binds tighter than ||: allowed when restricted access is false, or when it is true and the
 * status permits reactivation.
 */
internal fun UserLoggedIn?.canProceed(userStatus: UserStatusLoggedIn?): Boolean =
    this?.user?.isRestrictedAccess.isFalse() ||
        this?.user?.isRestrictedAccess.isTrue() && userStatus?.canReactivate.isTrue()

/**
 * isFirstDeposit is the inverse of hasAlreadyDeposited.
 */
internal fun UserStatusDto.toUserStatus(): UserStatusBase = UserStatusLoggedIn(
    hasToSetBankAccount = hasToSetBankAccount,
    hasToSetLimits = hasToSetLimits,
    isFirstDeposit = hasAlreadyDeposited.not(),
    canDeposit = canDeposit,
    canPlaceBet = canPlaceBet,
    canWithdraw = canWithdraw,
    areAllGamesAvailable = areAllGamesAvailable,
    canReactivate = canReactivate.isTrue(),
    hasAccountRegulationRequirement = accountValidationRequirements?.isNotEmpty().isNullOrTrue()
)
