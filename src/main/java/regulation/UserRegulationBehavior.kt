package regulation

import legal.Regulator

/**
 * What the user's regulation asks of the account.
 */
interface UserRegulationBehavior {
    fun isBankAccountRequired(): Boolean

    fun isRegulationCompleted(): Boolean

    fun isRegulatorIdRestricted(regulatorId: Regulator): Boolean
}
