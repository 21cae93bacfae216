/*
 * Reads and writes login-related DTOs with a Moshi built with nothing added, checking defaults, a
 * required key, a nullable flag and a write-then-read round trip.
 */
package com.jaldavex.user.api

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The generated adapters the login and digest answers are read with (Moshi finds each through
 * @JsonClass, as the application's Moshi does).
 */
class LoginDtoAdaptersTest {

    private val moshi = Moshi.Builder().build()

    @Test
    fun `a digest with only its required keys takes the defaults of the others`() {
        // Only three keys are given; the equality below relies on every other parameter taking its
        // default.
        val digest = moshi.adapter(DigestResponseDto::class.java)
            .fromJson("""{"type":"tnc","id":"d1","popup_text":"text"}""")

        assertEquals(DigestResponseDto(type = "tnc", id = "d1", popupText = "text"), digest)
        // isValidated defaults to null.
        assertNull(digest!!.isValidated)
    }

    @Test(expected = JsonDataException::class)
    fun `a digest without its id fails`() {
        // A missing id makes the adapter throw JsonDataException instead of returning a value.
        moshi.adapter(DigestResponseDto::class.java).fromJson("""{"type":"tnc"}""")
    }

    @Test
    fun `a legal authentication without the congratulation flag keeps it null`() {
        val result = moshi.adapter(LegalAuthResultDto::class.java).fromJson("""{"isAllowed":true}""")

        // The absent flag stays null rather than turning false.
        assertEquals(LegalAuthResultDto(shouldCongratulateUser = null, isAllowed = true), result)
    }

    @Test
    fun `the account status reason is written and read back`() {
        val adapter = moshi.adapter(AccountStatusDto::class.java)

        val json = adapter.toJson(AccountStatusDto(22))

        // The written JSON holds just the statusReasonId key, with its value 22.
        assertEquals("""{"statusReasonId":22}""", json)
        assertEquals(AccountStatusDto(22), adapter.fromJson(json))
    }
}
