package account

/**
 * isFirstDeposit true means the user has not deposited yet.
 */
class UserStatusLoggedIn(
    val hasToSetBankAccount: Boolean,
    val hasToSetLimits: Boolean,
    val isFirstDeposit: Boolean,
    val canDeposit: Boolean,
    val canPlaceBet: Boolean,
    val canWithdraw: Boolean,
    val areAllGamesAvailable: Boolean,
    val canReactivate: Boolean,
    val hasLorlaTorRequirement: Boolean,
) : UserStatusBase()
