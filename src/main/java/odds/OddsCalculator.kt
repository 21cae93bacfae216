package odds

import app.login.LoginGate
import config.AppRegulation
import regulation.RegulationBehavior

/**
 * The regulation features of the build's regulation: the class the component builds over the
 * app's regulation where a RegulationBehavior is taken (the slip coordinator, the multiple slip's
 * feature flags, MainActivity). The tree tells the regulations apart in one way only: FR and PT
 * have the regulated flows (the IBAN countries and save calls, the mission gate), PL and COM have
 * none of them. Every feature here follows that split.
 *
 * The login's gate (date of birth at login, fingerprint onboarding) is the same regulation
 * behaviour: LoginViewModel reads its LoginGate as its regulation behaviour.
 */
class OddsCalculator(private val appRegulation: AppRegulation) : RegulationBehavior, LoginGate {

    override val isRegulated: Boolean
        get() = appRegulation.hasRegulatedFlows

    /** The multiple's bonus is shown inside boosted odds rather than added to the winnings. */
    override val hasMultiplusBoostedOdds: Boolean
        get() = isRegulated

    override fun usesMultipliedOdds(): Boolean = hasMultiplusBoostedOdds

    /** The slip hides its tabs for one selection and drops the system tab for two. */
    override val hasGalsaVexTabsExperience: Boolean
        get() = isRegulated

    override fun isApplied(): Boolean = hasGalsaVexTabsExperience

    override fun isEnabled(): Boolean = isRegulated

    override fun isRegulationRequired(): Boolean = isRegulated

    /** A bet waits on the bank account where the regulation asks for one (FR and PT). */
    override fun isBankAccountValidationEnabled(): Boolean = isRegulated

    override fun isAllowed(): Boolean = isRegulated
}
