/*
 * Reads pages of bet history JSON into PaginatedCollectionResponseDto and maps them with
 * MyBetsMapper.toBetList into Bet values. The helpers build selection and bet JSON from a few
 * parameters with fixed defaults, and history wraps them into a page. The tests check which Bet
 * subtype each entry becomes, which malformed bets are dropped, how winnings and voided stakes are
 * reported and how a selection's recap status is derived.
 */
package com.jaldavex.match.domain.bet

import app.evtavio.MyBetsMapper
import app.format.DateFormatter
import app.sport.model.MatchStatus
import com.jaldavex.match.api.bet.PaginatedCollectionResponseDto
import com.jaldavex.sport.ui.recap.SportStatusSelection
import com.squareup.moshi.Moshi
import json.DateAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/**
 * A page of the bet history as the server sends it, read and mapped to the bets the screens show.
 */
class BetHistoryMappingTest {

    private val adapter = Moshi.Builder()
        .add(Date::class.java, DateAdapter(DateFormatter(emptyMap())))
        .build()
        .adapter(PaginatedCollectionResponseDto::class.java)

    /**
     * match_id is 100 + id, so every selection has its own match. The defaults are a won selection
     * of an ended match.
     */
    private fun selection(id: Int, result: String = "Win", status: String = "ended") = """{"id":$id,"odds":1.5,
        "result":"$result","selection_label":"Home","winning_selection_label":"Away","market_label":"Winner",
        "match_label":"A - B","match_id":${100 + id},"match_status":"$status","sport_label":"Football",
        "contestant1":"A","contestant2":"B","sport_id":1,"competition_label":"League","is_mbb_eligible":null,
        "is_boosted_odd":false,"scoreboard":null,"match_date_utc":"2024-05-01T10:00:00Z","has_live_streaming":false}"""

    /**
     * Every bet has odds 3.0, stake 10.0 and winnings 30.0. extra is placed just before
     * bet_selections, so it must end with a comma.
     */
    private fun bet(id: Int, type: String, result: String, selections: List<String>, extra: String = "") =
        """{"id":$id,"bet_reference":"R$id","bet_type":"$type","placed_date_utc":"2024-05-01T09:00:00Z",
        "result":"$result","odds":3.0,"stake":10.0,"winnings":30.0,"is_dradalor":false,$extra
        "bet_selections":[${selections.joinToString(",")}]}"""

    /**
     * Wraps the bets into the page's bets array, parses the page and maps it in one step.
     */
    private fun history(vararg bets: String) =
        MyBetsMapper.toBetList(adapter.fromJson("""{"bets":[${bets.joinToString(",")}]}""")!!)

    @Test
    fun `a history page gives its single, multiple and system bets`() {
        val bets = history(
            bet(1, "simple", "Win", listOf(selection(1))),
            bet(2, "multiple", "NotSet", listOf(selection(2), selection(3, "NotSet", "live"))),
            bet(3, "multiple", "Lose", listOf(selection(4), selection(5)), """"system_info":{"reference":"2/3","name":"Trixie"},"""),
        )

        val single = bets[0] as Bet.Single
        // Won carries odds, stake and winnings: 3.0, 10.0 and 30.0 from the bet JSON.
        assertEquals(BetResult.Won(3.0, 10.0, 30.0), single.report.result)
        assertEquals(MatchStatus.Ended, single.selection.matchStatus)
        assertEquals(2, (bets[1] as Bet.Multiple).selections.size)
        // A multiple with system_info becomes Bet.System rather than Bet.Multiple.
        assertEquals(3L, (bets[2] as Bet.System).id)
    }

    @Test
    fun `bets whose type, selection count or winnings do not fit are left out`() {
        val bets = history(
            bet(1, "simple", "Win", listOf(selection(1), selection(2))),
            bet(2, "multiple", "Win", listOf(selection(3))),
            bet(3, "triple", "Win", listOf(selection(4))),
            bet(4, "simple", "Win", listOf(selection(5))).replace("\"winnings\":30.0,", ""),
            bet(5, "simple", "Lose", listOf(selection(6))).replace("\"winnings\":30.0,", ""),
        )

        // Bet 1 is simple with two selections, bet 2 is multiple with one, bet 3 has the unknown
        // type "triple", and bet 4 is a win without winnings. All four are dropped. Bet 5 loses
        // without winnings and is the only one kept.
        assertEquals(listOf(5L), bets.map { it.id })
    }

    @Test
    fun `winnings add the multi boost amount and a voided bet gives back its stake`() {
        val bets = history(
            bet(1, "simple", "Win", listOf(selection(1)), """"mbb_amount":2.5,"""),
            bet(2, "simple", "Voided", listOf(selection(2))),
        )

        // The mbb_amount is added to the winnings: 30.0 + 2.5 = 32.5.
        assertEquals(BetResult.Won(3.0, 10.0, 32.5), bets[0].report.result)
        // A voided bet reports its stake of 10.0 as the amount returned.
        assertEquals(BetResult.Voided(3.0, 10.0, 10.0), bets[1].report.result)
    }

    @Test
    fun `a selection's recap status follows its result and whether its match is over`() {
        val bets = history(
            bet(1, "multiple", "NotSet", listOf(selection(1, "Win"), selection(2, "Lose", "live"), selection(3, "NotSet"))),
        )
        val statuses = (bets[0] as Bet.Multiple).selections.map { it.toSportStatusSelection() }

        // Win with an ended match gives IsWin(true), Lose with a live match gives IsLose(false),
        // and NotSet gives IsOngoing.
        assertEquals(
            listOf(SportStatusSelection.IsWin(true), SportStatusSelection.IsLose(false), SportStatusSelection.IsOngoing),
            statuses
        )
    }
}
