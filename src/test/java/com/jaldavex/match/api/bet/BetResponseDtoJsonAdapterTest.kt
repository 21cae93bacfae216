/*
 * Reads one fixed bet JSON through Moshi's generated adapter, with a Date adapter added, and
 * writes it back. The tests check that snake_case keys fill the matching fields, that a key the
 * DTO lacks is skipped, that an absent optional field reads as null and that a missing id throws
 * JsonDataException.
 */
package com.jaldavex.match.api.bet

import app.format.DateFormatter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import json.DateAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/**
 * A placed bet of the bet history, as the server sends it.
 */
class BetResponseDtoJsonAdapterTest {

    private val adapter = Moshi.Builder()
        .add(Date::class.java, DateAdapter(DateFormatter(emptyMap())))
        .build()
        .adapter(BetResponseDto::class.java)

    /**
     * unknown_key has no matching field, so reading must skip it without failing.
     */
    private val bet = """{"id":42,"bet_reference":"REF-1","bet_type":"Simple",
        "placed_date_utc":"2024-05-01T10:00:00Z","closed_date_utc":null,"result":"Win","odds":1.85,
        "stake":10.0,"is_dradalor":false,"bet_selections":[],"unknown_key":1}"""

    @Test
    fun `a bet is read by its keys and written back under them`() {
        val dto = adapter.fromJson(bet)!!

        assertEquals(42L, dto.id)
        assertEquals("REF-1", dto.betReference)
        assertEquals(1.85, dto.odds, 0.0)
        assertEquals("Win", dto.result)
        // freebetMode has no key in the JSON, so it reads as null.
        assertNull(dto.freebetMode)
        // toJson writes the same key names that were read, as the bet_reference check shows.
        assertTrue(adapter.toJson(dto).contains("\"bet_reference\":\"REF-1\""))
    }

    @Test(expected = JsonDataException::class)
    fun `a bet without its id is refused`() {
        // Removing the id key, comma included, leaves valid JSON without it, and the adapter
        // refuses the missing required field.
        adapter.fromJson(bet.replace("\"id\":42,", ""))
    }
}
