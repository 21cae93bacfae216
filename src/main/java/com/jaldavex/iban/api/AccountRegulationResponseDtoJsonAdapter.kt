/*
 * Converts AccountRegulationResponseDto to and from JSON with Moshi. fromJson reads known names by
 * index, skips unknown ones, and records in a bit mask which of the two defaulted properties
 * appeared. If both did, it uses the primary constructor. Otherwise it uses the synthetic defaults
 * constructor, found once through reflection and cached. toJson always writes both names, with
 * null values when they are unset.
 */
package com.jaldavex.iban.api

import com.jaldavex.user.api.LegalAuthResultDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountRegulationResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountRegulationResponseDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("username", "legalAuth")

    /**
     * Despite its generic name, only username is read and written through it.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "username")

    private val legalAuthAdapter: JsonAdapter<LegalAuthResultDto?> =
        moshi.adapter(LegalAuthResultDto::class.java, emptySet(), "legalAuth")

    @Volatile
    private var constructorRef: Constructor<AccountRegulationResponseDto>? = null

    override fun fromJson(reader: JsonReader): AccountRegulationResponseDto {
        reader.beginObject()

        // Bit 0 tracks username and bit 1 tracks legalAuth; a bit is cleared when its name is
        // read, even if the value is JSON null.
        var mask = 0xffffffff.toInt()
        var username: String? = null
        var legalAuth: LegalAuthResultDto? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    username = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    legalAuth = legalAuthAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Every defaulted property was read, so the primary constructor can be used directly
        if (mask == 0xfffffffc.toInt()) {
            // Example: both keys present clears bits 0 and 1, turning 0xffffffff into 0xfffffffc.
            return AccountRegulationResponseDto(
                username = username,
                legalAuth = legalAuth
            )
        }

        // Example: only username present leaves bit 1 set, giving mask 0xfffffffd, so legalAuth
        // gets its declared default.
        val localConstructor = constructorRef
            ?: AccountRegulationResponseDto::class.java.getDeclaredConstructor(
                String::class.java,
                LegalAuthResultDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // The trailing null fills the marker parameter that distinguishes the defaults constructor
        // from the primary one.
        return localConstructor.newInstance(username, legalAuth, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AccountRegulationResponseDto?) {
        // Null values are rejected rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)

        writer.name("legalAuth")
        legalAuthAdapter.toJson(writer, value.legalAuth)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LorlaTorResponseDto)"
}
