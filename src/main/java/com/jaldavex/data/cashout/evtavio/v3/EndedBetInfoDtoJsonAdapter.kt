/*
 * Converts EndedBetInfoDto to and from JSON with Moshi. fromJson matches each key against a fixed
 * name list and parses it with a delegate adapter for its type. It also records in a bit mask
 * which keys arrived, and the mask then picks either the plain constructor or Kotlin's defaults
 * constructor, which is found by reflection and cached. toJson always writes all four keys.
 */
package com.jaldavex.data.cashout.evtavio.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.internal.Util

class EndedBetInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EndedBetInfoDto>() {
    /**
     * The order of these names sets the indexes that selectName returns, and the when branches
     * below depend on them, so reordering one without the other mixes up fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "result",
            "endDate",
            "winnings",
            "totalWinnings",
        )

    private val resultAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "result",
        )
    private val endDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "endDate")
    /**
     * Serves both winnings and totalWinnings, since both are Double?.
     */
    private val winningsAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "winnings",
        )

    /**
     * The defaults constructor is looked up on first need and reused; volatile makes a reference
     * stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<EndedBetInfoDto>? = null

    override fun fromJson(reader: JsonReader): EndedBetInfoDto {
        var result: Int? = null
        var endDate: Date? = null
        var winnings: Double? = null
        var totalWinnings: Double? = null
        // Starts with all 32 bits set; each key seen clears its own bit, so a bit still set means
        // that field keeps its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1; a repeated key is parsed again and the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = resultAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    endDate = endDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    winnings = winningsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    totalWinnings = winningsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means bits 0 to 3 are all cleared, so every key was present. Example: with
        // only result and winnings present the mask is 0xFFFFFFFA, and bits 1 and 3 send endDate
        // and totalWinnings to their defaults.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with default values are seen, we can call the constructor directly.
            return EndedBetInfoDto(
                result = result,
                endDate = endDate,
                winnings = winnings,
                totalWinnings = totalWinnings,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EndedBetInfoDto> =
                this.constructorRef ?: EndedBetInfoDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Date::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // Arguments follow the looked-up signature: the four values, the mask, then null for
            // the marker parameter.
            return localConstructor.newInstance(
                result,
                endDate,
                winnings,
                totalWinnings,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EndedBetInfoDto?,
    ) {
        // A null DTO is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.name("endDate")
        endDateAdapter.toJson(writer, value_.endDate)
        writer.name("winnings")
        winningsAdapter.toJson(writer, value_.winnings)
        writer.name("totalWinnings")
        winningsAdapter.toJson(writer, value_.totalWinnings)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 for the prefix, 15 for the name and 1 for the bracket.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("EndedBetInfoDto").append(')')
        }
}
