package account

/**
 * isFirstDeposit true means the user has not deposited yet. Equality covers all nine flags.
 */
data class UserStatusLoggedIn(
    @get:JvmName("hasToSetBankAccount") val hasToSetBankAccount: Boolean,
    @get:JvmName("hasToSetLimits") val hasToSetLimits: Boolean,
    val isFirstDeposit: Boolean,
    val canDeposit: Boolean,
    @get:JvmName("canPlaceBet") val canPlaceBet: Boolean,
    val canWithdraw: Boolean,
    val areAllGamesAvailable: Boolean,
    val canReactivate: Boolean,
    val hasAccountRegulationRequirement: Boolean,
) : UserStatusBase()
