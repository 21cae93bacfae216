/*
 * Reads and writes MissionDisplayBettingSlipDto with Moshi. fromJson walks the object's keys,
 * matches each against the options table and records in a bit mask which fields appeared, while
 * toJson writes both keys, nulls included. When both fields were read, the data class constructor
 * is called directly. Otherwise the Kotlin synthetic defaults constructor is found once by
 * reflection, cached in a volatile field and passed the mask, so absent fields take their declared
 * defaults.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("unused", "unchecked", "RedundantVisibilityModifier")
class MissionDisplayBettingSlipDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MissionDisplayBettingSlipDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")
    @Volatile
    private var constructorRef: Constructor<MissionDisplayBettingSlipDto>? = null

    override fun fromJson(reader: JsonReader): MissionDisplayBettingSlipDto {
        var result0: String? = null
        var result1: String? = null
        // Starts with every bit set. Reading title clears bit 0 and reading body clears bit 1, so
        // reading both gives 0xfffffffc, which is -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null still clears its bit, so an explicit null
                    // counts as set rather than defaulted.
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, JSON holding only body leaves the mask at 0xfffffffd, which is not -4, so
        // the reflective path runs and title takes its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MissionDisplayBettingSlipDto(
                title = result0,
                body = result1
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MissionDisplayBettingSlipDto> = this.constructorRef ?:
                    MissionDisplayBettingSlipDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                result0,
                result1,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MissionDisplayBettingSlipDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("MissionDisplayGalsaVexDto").append(')')
        }
}
