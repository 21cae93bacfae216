/*
 * Converts OngoingBetInfoDto to and from JSON with Moshi. fromJson reads each known key through
 * one shared Double delegate, skips the rest, and sets a bit for each key it sees. If both keys
 * appeared, it calls the constructor directly; otherwise it calls the cached reflective defaults
 * constructor with that mask.
 */
package com.jaldavex.data.cashout.evtavio.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class OngoingBetInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OngoingBetInfoDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "totalPossibleWinnings",
            "possibleWinnings",
        )

    /**
     * Used for both fields, since both are Double?.
     */
    private val totalPossibleWinningsAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "totalPossibleWinnings",
        )

    @Volatile
    private var constructorRef: Constructor<OngoingBetInfoDto>? = null

    override fun fromJson(reader: JsonReader): OngoingBetInfoDto {
        var totalPossibleWinnings: Double? = null
        var possibleWinnings: Double? = null
        // Each key seen clears one of the two low bits; bits left set mark fields that get their
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means a key outside the options list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalPossibleWinnings = totalPossibleWinningsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    possibleWinnings = totalPossibleWinningsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both low bits are cleared. Example: with only possibleWinnings present
        // the mask is 0xFFFFFFFD, so bit 0 leaves totalPossibleWinnings at its default of null.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with default values are seen, we can call the constructor directly.
            return OngoingBetInfoDto(
                totalPossibleWinnings = totalPossibleWinnings,
                possibleWinnings = possibleWinnings,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OngoingBetInfoDto> =
                this.constructorRef ?: OngoingBetInfoDto::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // The mask goes after the field values, and null fills the marker parameter.
            return localConstructor.newInstance(
                totalPossibleWinnings,
                possibleWinnings,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OngoingBetInfoDto?,
    ) {
        // A null DTO throws; nullSafe() is needed to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalPossibleWinnings")
        totalPossibleWinningsAdapter.toJson(writer, value_.totalPossibleWinnings)
        writer.name("possibleWinnings")
        totalPossibleWinningsAdapter.toJson(writer, value_.possibleWinnings)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 for the prefix, 17 for the name and 1 for the bracket.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("OngoingBetInfoDto").append(')')
        }
}
