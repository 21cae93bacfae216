/*
 * Parses sports with the generated SportDtoJsonAdapter. A full sport is read with its top block. A
 * missing top becomes null, while a missing or null id makes parsing throw.
 */
package com.jaldavex.androidsportmodule.domain.models.api.sport

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The sports list the offer's sports screen reads. */
class SportDtoJsonAdapterTest {

    /**
     * The Moshi instance needs no extra adapters, because this JSON has no dates.
     */
    private val adapter = SportDtoJsonAdapter(Moshi.Builder().build())

    @Test
    fun `a sport reads with its top and no groups`() {
        val sport = adapter.fromJson(
            """{"id":1,"name":"Football","position":2,"competitions":[],"openMarketCount":12,"top":{"isTop":true,"order":3}}"""
        )!!

        assertEquals(1, sport.id)
        assertEquals(12, sport.openMarketCount)
        assertEquals(true, sport.top?.isTop)
        assertEquals(3, sport.top?.order)
        // With no competition groups in the JSON, competitionGroups stays null.
        assertNull(sport.competitionGroups)
    }

    @Test
    fun `a missing top takes its default, a missing or null required field fails`() {
        // top may be absent. id may not be absent or null, and either case throws
        // JsonDataException.
        assertNull(adapter.fromJson("""{"id":1,"name":"F","position":0,"competitions":[],"openMarketCount":0}""")!!.top)
        assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"name":"F","position":0,"competitions":[],"openMarketCount":0}""")
        }
        assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"id":null,"name":"F","position":0,"competitions":[],"openMarketCount":0}""")
        }
    }
}
