/*
 * Tests Moshi mapping of the register DTOs: a partial RegisterModelDto is read with defaults for
 * absent fields, and a RegisterRequestDto is written with its partner data under "gSko" and its
 * footprint.
 */
package com.jaldavex.register.api

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RegisterRequestJsonTest {

    /**
     * Built with no factories added.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun `a partial form reads with its defaults and the request sends partner data as gSko`() {
        // The "unknown" key has no matching field and is skipped without error.
        val model = moshi.adapter(RegisterModelDto::class.java)
            .fromJson("""{"firstName":"Ana","townId":7,"districtId":12,"unknown":1}""")!!
        assertEquals(RegisterModelDto(firstName = "Ana", townId = 7, districtId = 12), model)
        // noId is absent from the JSON, so it keeps its default, false.
        assertFalse(model.noId)

        val json = moshi.adapter(RegisterRequestDto::class.java)
            .toJson(RegisterRequestDto(model, PartnerDataDto("p1", "z2"), "fp", null))
        // The JSON is passed as the failure message, so a failed check prints what was written.
        assertTrue(json, json.contains(""""gSko":{"partner":"p1","area":"z2"}"""))
        assertTrue(json, json.contains(""""footprint":"fp""""))
    }
}
