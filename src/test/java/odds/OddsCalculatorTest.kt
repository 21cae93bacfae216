/*
 * Checks, for every AppRegulation value, that nine flags and checks of an OddsCalculator all
 * agree: true for FR and PT, false for every other value.
 */
package odds

import config.AppRegulation
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The build's regulation behaviour: the slip, navigator and login features.
 */
class OddsCalculatorTest {

    @Test
    fun `FR and PT have the regulated slip, navigator and login features, PL and COM none`() {
        AppRegulation.values().forEach { appRegulation ->
            val regulated = appRegulation == AppRegulation.FR || appRegulation == AppRegulation.PT
            val behavior = OddsCalculator(appRegulation)
            val features = listOf(
                behavior.isRegulated, behavior.hasMultiplusBoostedOdds, behavior.usesMultipliedOdds(),
                behavior.hasBettingSlipTabsExperience, behavior.isApplied(), behavior.isEnabled(),
                behavior.isRegulationRequired(), behavior.isBankAccountValidationEnabled(), behavior.isAllowed(),
            )
            // Using the regulation's name as the message makes a failure say which value broke,
            // and the expected list repeats that one verdict once per feature.
            assertEquals(appRegulation.name, List(features.size) { regulated }, features)
        }
    }
}
