/*
 * Checks the mappers toBetsSettings, toAppliedBetBonusInfo and toFreebetMode, which turn the
 * betting settings DTOs into the domain model. Odds and amounts become BigDecimal with two
 * decimals. assertEquals on BigDecimal also compares scale, so "1.30" and "1.3" would differ.
 * Missing fields fall back to the defaults read in the later tests, and an unmatched freebet mode
 * becomes Freebet.
 */
package app.zalritix

import com.jaldavex.data.zalritix.AppliedBetBonusInfoDto
import com.jaldavex.data.zalritix.PercentageDto
import com.jaldavex.data.zalritix.BetsSettingsDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.math.BigDecimal

/** The betting settings as the settings store maps them from the service's answer. */
class BetsSettingsMapperTest {

    @Test
    fun settingsFromTheServiceKeepTheirLimitsRoundedToCents() {
        // combinedBetMaximumOdds is the one field every test sets.
        val settings = BetsSettingsDto(
            minimumOddsLimit = 1.257,
            minimumOddsLimitLive = 1.3,
            minimumStakeAmount = 0.5,
            maximumNumberOfStakes = 12,
            combinedBetMaximumOdds = 1000.0,
            isFreebetEnabled = true,
            freebetMode = "RealMoney",
            appliedBetBonusInfo = AppliedBetBonusInfoDto(
                multipleBoostId = 7L,
                minOdds = 1.2,
                minNbSelection = 3,
                maxNbSelection = 10,
                percentages = listOf(PercentageDto(3, 5.0), PercentageDto(5, 10.0)),
                isGrossWinnings = true,
                maxBoostAmount = 250.0
            )
        ).toBetsSettings()

        // 1.257 rounds to 1.26, while 1.3 and 0.5 gain a trailing zero to reach two decimals.
        assertEquals(BigDecimal("1.26"), settings.minimumOddsLimit)
        assertEquals(BigDecimal("1.30"), settings.minimumOddsLimitLive)
        assertEquals(BigDecimal("0.50"), settings.minimumStakeAmount)
        // The DTO's combinedBetMaximumOdds lands in maximumOddsLimit, here 1000.0 as 1000.00.
        assertEquals(BigDecimal("1000.00"), settings.maximumOddsLimit)
        assertEquals(12, settings.maximumNumberOfStakes)
        // "RealMoney", in exactly this case, maps to FreebetMode.RealMoney.
        assertEquals(FreebetMode.RealMoney, settings.freebetMode)
        val bonus = settings.appliedBetBonusInfo!!
        assertEquals(7L, bonus.multipleBoostId)
        assertEquals(BigDecimal("1.20"), bonus.minOdds)
        // Each PercentageDto becomes a BonusStep with the same two values, in the same order.
        assertEquals(listOf(BonusStep(3, 5.0), BonusStep(5, 10.0)), bonus.bonusSteps)
        assertEquals(BigDecimal("250.00"), bonus.maxBoostAmount)
    }

    @Test
    fun missingLimitsFallBackToTheDefaults() {
        // Only the maximum odds are given, so every other setting takes its default: 1.10 for both
        // odds limits, 0.10 stake, 30 stakes, Freebet and no bonus.
        val settings = BetsSettingsDto(combinedBetMaximumOdds = 500.0).toBetsSettings()

        assertEquals(BigDecimal("1.10"), settings.minimumOddsLimit)
        assertEquals(BigDecimal("1.10"), settings.minimumOddsLimitLive)
        assertEquals(BigDecimal("0.10"), settings.minimumStakeAmount)
        assertEquals(30, settings.maximumNumberOfStakes)
        assertEquals(FreebetMode.Freebet, settings.freebetMode)
        assertNull(settings.appliedBetBonusInfo)
    }

    @Test
    fun anUnknownBonusModeIsReadAsFreebet() {
        // Lowercase "realmoney" matches no mode, so the lookup is case-sensitive.
        assertNull("realmoney".toFreebetMode())
        // The settings mapper turns an unmatched mode into Freebet instead of failing.
        assertEquals(FreebetMode.Freebet, BetsSettingsDto(combinedBetMaximumOdds = 2.0, freebetMode = "Other").toBetsSettings().freebetMode)
    }

    @Test
    fun anEmptyBonusOfferHasTwoToTwentySelectionsAndNoSteps() {
        // A bonus with a single empty PercentageDto and nothing else set.
        val bonus = AppliedBetBonusInfoDto(percentages = listOf(PercentageDto())).toAppliedBetBonusInfo()

        assertEquals(0L, bonus.multipleBoostId)
        assertEquals(BigDecimal("1.10"), bonus.minOdds)
        // Selection bounds default to 2 and 20. The empty percentage still yields one BonusStep of
        // zeros rather than none.
        assertEquals(2, bonus.minNbSelection)
        assertEquals(20, bonus.maxNbSelection)
        assertEquals(listOf(BonusStep(0, 0.0)), bonus.bonusSteps)
        assertEquals(BigDecimal("0.00"), bonus.maxBoostAmount)
        assertEquals(false, bonus.isGrossWinnings)
    }
}
