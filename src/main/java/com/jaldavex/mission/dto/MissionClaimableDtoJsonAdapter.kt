/*
 * Reads and writes MissionClaimableDto as a JSON object with the keys "type" and "content",
 * passing each value to a Moshi adapter fetched once when this adapter is built. fromJson collects
 * values into locals plus a bit mask of which keys appeared, then builds the object either with
 * the plain constructor or with the defaults constructor cached in constructorRef. toJson writes
 * both keys in a fixed order.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("unused", "unchecked", "RedundantVisibilityModifier")
class MissionClaimableDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MissionClaimableDto>() {
    /**
     * selectName returns the position of the matched key in this list, so this order must match
     * the case numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "content")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "content")
    @Volatile
    private var constructorRef: Constructor<MissionClaimableDto>? = null

    override fun fromJson(reader: JsonReader): MissionClaimableDto {
        var result0: String? = null
        var result1: Map<String, String>? = null
        // Starts with every bit set; reading key i clears bit i even when its value is JSON null,
        // so a key sent as null is told apart from an absent one. A repeated key keeps its last
        // value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = mapOfStringStringAdapter.fromJson(reader)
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
        // Only both bits cleared gives 0xfffffffc. If only "type" came, mask0 is 0xfffffffe, and
        // the still-set bit 1 tells the defaults constructor to use the declared default for
        // content.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MissionClaimableDto(
                type = result0,
                content = result1
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MissionClaimableDto> = this.constructorRef ?:
                    MissionClaimableDto::class.java.getDeclaredConstructor(
                    String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                result0,
                result1,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MissionClaimableDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("content")
        mapOfStringStringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("MissionClaimableDto").append(')')
        }
}
