/*
 * Converts AccountRegulationDto to and from JSON with Moshi, matching field names by their
 * position in a fixed list. fromJson records in a bit mask whether the defaulted token was
 * present. If it was, the primary constructor is used; otherwise the synthetic defaults
 * constructor is called through reflection so Kotlin applies the default. toJson always writes
 * both fields, including a null token.
 */
package com.jaldavex.iban.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountRegulationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountRegulationDto>() {
    /**
     * selectName returns 0 for iban, 1 for token and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iban", "token")

    private val ibanAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "iban")

    private val tokenAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "token")

    /**
     * Looked up on first use and then reused; if two threads race, both only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AccountRegulationDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LorlaTorDto)"

    override fun fromJson(reader: JsonReader): AccountRegulationDto {
        reader.beginObject()
        // All bits start set, and bit 1 is cleared once token is read; iban has no default, so it
        // has no bit.
        var mask = 0xffffffff.toInt()
        var iban: String? = null
        var token: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for iban throws here, while a missing iban is caught after the loop.
                0 -> iban = ibanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iban", "iban", reader)
                1 -> {
                    token = tokenAdapter.fromJson(reader); mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every defaulted property was read, so the primary constructor can be used directly
        if (mask == 0xfffffffd.toInt()) {
            // Example: {"iban":"X"} leaves mask at 0xffffffff and skips this branch, while adding
            // "token":null clears bit 1 and lands here.
            return AccountRegulationDto(
                iban ?: throw Util.missingProperty("iban", "iban", reader),
                token
            )
        }

        // The defaults constructor takes the fields plus the mask and a marker, and uses the
        // declared default for each bit still set.
        val localConstructor = constructorRef ?: AccountRegulationDto::class.java
            .getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }

        return localConstructor.newInstance(
            iban ?: throw Util.missingProperty("iban", "iban", reader),
            token,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountRegulationDto?) {
        // Null values are rejected rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("iban"); ibanAdapter.toJson(writer, value.iban)
        writer.name("token"); tokenAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
