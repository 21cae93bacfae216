/*
 * Decodes market JSON through one Moshi adapter for MarketDto and checks a full decode and two
 * refusals. The first test reads nested values: the traits object, the selections list of lists,
 * and a flag that is left out of the JSON. The second test expects JsonDataException in two cases:
 * when categories and selections are both left out, and when a selection's odds is an explicit
 * null.
 */
package com.jaldavex.betting.api

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** A market and its odds as the offer services send them, read through the generated adapters. */
class MarketDtoTest {

    /**
     * A bare Moshi builder with no added adapters or factories. Each test reads through this one
     * adapter and does not change it.
     */
    private val adapter = Moshi.Builder().build().adapter(MarketDto::class.java)

    @Test
    fun aMarketCarriesItsSelectionsAndTheirOdds() {
        val market = adapter.fromJson(
            """{"id": 12, "name": "Match result", "position": 1, "has_boosted_odds": false,
               "is_cashoutable": true, "market_type_code": "1X2", "market_type_layout": 3,
               "traits": {"is_group_market": true}, "categories": [],
               "selections": [[{"id": 1, "name": "Home", "odds": 1.85, "bet_trend": 40},
                               {"id": 2, "name": "Away", "odds": 4.2, "status": 2}]]}"""
        )!!

        assertEquals(12L, market.id)
        assertEquals(true, market.traits?.isGroupMarket)
        // isEligibleBoost does not appear in the payload, so this nullable property decodes to
        // null instead of failing the read.
        assertNull(market.isEligibleBoost)
        // selections is a list of lists. single() checks that the payload has exactly one outer
        // group and returns that group's inner list.
        val selections = market.selections!!.single()
        assertEquals(listOf(1.85, 4.2), selections.map { it.odds })
        assertEquals(40, selections[0].betTrend)
        assertEquals(2, selections[1].status)
    }

    @Test
    fun aMarketWithoutItsRequiredFieldsIsRefused() {
        // This payload has every scalar field but no categories and no selections, and reading it
        // must fail.
        assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"id": 12, "name": "Match result", "position": 1, "has_boosted_odds": false,
                "is_cashoutable": true, "market_type_code": "1X2", "market_type_layout": 3}""")
        }
        // Here both lists are present, but a selection's odds is an explicit null, and that must
        // be refused too.
        assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"id": 12, "name": "M", "position": 1, "has_boosted_odds": false,
                "is_cashoutable": true, "market_type_code": "1X2", "market_type_layout": 3, "categories": [],
                "selections": [[{"id": 1, "name": "Home", "odds": null}]]}""")
        }
    }
}
