package regulation

import config.AppRegulation
import legal.Regulator

/**
 * What the build's regulation asks of the user's account. FR and PT ask for a bank account (they
 * are the regulations with IBAN countries and save calls); PL and COM do not.
 */
class UserRegulationBehaviorImpl(private val appRegulation: AppRegulation) : UserRegulationBehavior {

    /** The regulator of the build's regulation; COM names none of its own. */
    private val regulator: Regulator?
        get() = when (appRegulation) {
            AppRegulation.FR -> Regulator.ANJ
            AppRegulation.PT -> Regulator.INSPEC_GERAL_JOGOS
            AppRegulation.PL -> Regulator.POLSKA_REGULACJA
            AppRegulation.COM -> null
        }

    override fun isBankAccountRequired(): Boolean = appRegulation.hasRegulatedFlows

    /**
     * Without a bank account to give, the account lacks nothing the regulation asks for (the
     * status's bank account flag counts for nothing then, as in UserStatusRepository.isRestricted).
     */
    override fun isRegulationCompleted(): Boolean = !isBankAccountRequired()

    /**
     * FORBIDDEN always restricts; any regulator other than the build's own restricts too, since
     * the user then falls under another regulation.
     */
    override fun isRegulatorIdRestricted(regulatorId: Regulator): Boolean {
        val own = regulator
        return regulatorId == Regulator.FORBIDDEN || (own != null && regulatorId != own)
    }
}
