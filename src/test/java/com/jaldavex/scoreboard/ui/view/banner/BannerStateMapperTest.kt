package com.jaldavex.scoreboard.ui.view.banner

import com.jaldavex.scoreboard.domain.EventScoreboard
import com.jaldavex.scoreboard.domain.Scoreboard
import com.jaldavex.scoreboard.domain.ScoreboardData
import com.jaldavex.scoreboard.domain.ScoreboardStatus
import com.jaldavex.scoreboard.domain.ScoreboardTimer
import com.jaldavex.scoreboard.domain.ScoreboardType
import media.CompetitionImageSource
import media.SportsImageUrls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sport.SportEnum
import java.util.Date

/** The scoreboard banner: competition and round, the logo or the flag, the live timer or the live TV mention. */
class BannerStateMapperTest {

    /**
     * The mapper is called like a function, with isLive, isMediaCompetition and the scoreboard.
     */
    private val mapper = BannerStateMapper(CompetitionImageSource("https://cdn/"))
    /**
     * A single timer instance, so the right label's equality check at the live test compares
     * against the same value.
     */
    private val timer = ScoreboardTimer(SportEnum.FOOTBALL, ScoreboardStatus.Running)

    private fun scoreboard(round: String?, logo: Boolean) = Scoreboard(
        EventScoreboard.Full(
            eventName = "PSG - Lyon", competitionName = "L1", roundName = round, sportEnum = SportEnum.FOOTBALL, liveTV = true,
            opponent1 = "PSG", opponent2 = "Lyon", date = Date(), countryCode = "FR", eventId = 7L, competitionId = 2L,
            displayCompetitionLogo = logo, opponent1Id = null, opponent1DisplayImage = false, opponent2Id = null, opponent2DisplayImage = false,
        ),
        ScoreboardData.Running(7L, ScoreboardType.NoScore, timer),
    )

    @Test
    fun `a live banner shows the round, the competition logo and the timer of the event`() {
        // The round "Final" is joined to the competition "L1" with " - ".
        val state = mapper(isLive = true, isMediaCompetition = true, scoreboard = scoreboard("Final", logo = true))

        assertEquals("L1 - Final", state.competitionText)
        // The expected URL comes from the same helper, called with the same base and competitionId
        // 2.
        assertEquals(SportsImageUrls.competitionImageUrl("https://cdn/", 2L), state.competitionIconUrl)
        assertTrue(state.competitionIconVisible && !state.isFlagVisible)
        // When live, the right label is visible and carries event id 7 and the shared timer.
        assertEquals(ScoreboardBannerRightLabelViewState(isVisible = true, eventId = 7L, scoreboardTimer = timer), state.rightLabel)
        // Live TV stays hidden while the match is live, even though the event's liveTV is true.
        assertFalse(state.isLiveTvVisible)
    }

    @Test
    fun `a banner before the match shows the flag and, with media, the live TV mention`() {
        // An empty round string adds no separator, so the text is just "L1".
        val state = mapper(isLive = false, isMediaCompetition = true, scoreboard = scoreboard("", logo = false))

        assertEquals("L1", state.competitionText)
        // With displayCompetitionLogo false there is no icon URL, and the country flag shows
        // instead.
        assertNull(state.competitionIconUrl)
        assertTrue(state.isFlagVisible && state.isLiveTvVisible && state.isLiveTvTextVisible)
        // Not live: the right label keeps all its default values.
        assertEquals(ScoreboardBannerRightLabelViewState(), state.rightLabel)
    }
}
