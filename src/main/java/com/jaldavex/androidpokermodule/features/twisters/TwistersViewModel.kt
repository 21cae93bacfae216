/*
 * Decides, from the session, the user's restriction status and the cash balance, whether a twister
 * appears enabled and what tapping it leads to. Both answers are worked out on every call from the
 * injected managers, with nothing cached.
 */
package com.jaldavex.androidpokermodule.features.twisters

import balance2.BalanceManager
import com.jaldavex.androidpokermodule.domain.domain.Twister
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.user.UserSessionManager
import com.jaldavex.androidpokermodule.domain.domain.TwisterStatus
import user.status.UserStatusRepository

class TwistersViewModel(
    private val userManager: UserSessionManager,
    private val userStatusManager: UserStatusRepository,
    private val balanceManager: BalanceManager,
) {

    /**
     * False only for a logged-in, unrestricted user on a twister that requires validation; a
     * logged-out or restricted user sees every twister enabled.
     */
    fun isAvailable(twister: Twister): Boolean =
        userManager.userLoggedIn == null
                || isRestricted
                || !twister.requiresValidation

    val isRestricted: Boolean
        get() = userStatusManager.isRestricted()

    /**
     * The first matching branch wins, so a twister requiring validation never reaches the balance
     * check; without validation, a buy-in of 10 against a cash balance of 5 gives
     * UNSUFFICIENT_BALANCE.
     */
    fun getPlayability(twister: Twister): TwisterStatus {
        val user = userManager.userLoggedIn
        val isUserRestricted = userStatusManager.isRestricted()
        return when {
            user == null -> TwisterStatus.UNLOGGED
            twister.requiresValidation && isUserRestricted -> TwisterStatus.NEED_REGULATION
            twister.requiresValidation && !isRestricted -> TwisterStatus.NEED_DOCUMENT
            balanceManager.cashBalance < twister.buyInAmount -> TwisterStatus.UNSUFFICIENT_BALANCE
            else -> TwisterStatus.CAN_PLAY
        }
    }
}
