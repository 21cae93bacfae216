package regulation

/**
 * Features that differ from one regulation to another.
 */
interface RegulationBehavior {
    val hasMultiplusBoostedOdds: Boolean

    val hasBettingSlipTabsExperience: Boolean

    val isRegulated: Boolean

    fun isEnabled(): Boolean

    fun isApplied(): Boolean

    fun usesMultipliedOdds(): Boolean

    fun isRegulationRequired(): Boolean

    fun isBankAccountValidationEnabled(): Boolean
}
