/*
 * Checks the tracker parameter maps that widget configurations build, looking up single keys for
 * the stage or match id, banner colour, logo address and table choice.
 */
package com.jaldavex.sport.obraria.configuration

import app.sport.model.toIdType
import org.junit.Assert.assertEquals
import org.junit.Test

/** The statistics widgets of the match screen, set up from the event's type as the feed gives it. */
class WidgetConfigurationTest {

    @Test
    fun `the animated scoreboard is keyed by the event's type, with the app's logo and banner colour`() {
        // 0xFF0A1B2C is too large for an Int, so it is a Long literal. toInt() keeps its low 32
        // bits, a negative Int with the same bits, which the map must still render as eight-digit
        // ARGB hex.
        val params = AnimatedScoreboardWidgetConfiguration(77, 0xFF0A1B2C.toInt(), "https://cdn.test/", "Stage".toIdType())
            .getTrackerParameters()

        assertEquals(77, params["stageId"])
        assertEquals("#FF0A1B2C", params["goalBannerCustomBgColor"])
        // The logo address is the given base with a fixed path to the logo file appended.
        assertEquals("https://cdn.test/common/images/acme_logo.svg", params["pitchBgImage"])
    }

    @Test
    fun `a missing or unknown event type configures the widgets for a match`() {
        // A null type and an unrecognised one such as Outright both produce the matchId key, as
        // for a match.
        assertEquals(5, LiveStatsWidgetConfiguration(5, null.toIdType()).getTrackerParameters()["matchId"])
        assertEquals(6, PrematchStatsWidgetConfiguration(6, "Outright".toIdType()).getTrackerParameters()["matchId"])
    }

    @Test
    fun `the ranking widget shows the overall table of its season`() {
        // The season id 8 is passed, and the table choice is fixed to overall.
        assertEquals("overall", RankingConfiguration(8).getTrackerParameters()["showSpecificTable"])
    }
}
