/*
 * Maps MissionRewardDto to and from a JSON object with a required string "type" and an optional
 * string-to-string map "content". fromJson records in a bit mask whether "content" was present. If
 * it was, the plain constructor is called. Otherwise a reflected constructor that applies the
 * Kotlin default for content is used, and it is cached for later calls. toJson always writes both
 * keys.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MissionRewardDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MissionRewardDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "content")
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "type"
    )
    private val contentAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java, String::class.java
        ), emptySet(), "content"
    )

    /**
     * Volatile so that a constructor cached by one thread is visible to others. Two threads racing
     * on the first lookup each fetch one, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MissionRewardDto>? = null

    /**
     * 38 is the exact length: a 21-character prefix, the 16-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MissionRewardDto").append(')')
    }

    override fun fromJson(reader: JsonReader): MissionRewardDto {
        var type: String? = null
        var content: Map<String, String>? = null
        // bit 1 cleared once "content" was read; otherwise the default constructor fills it in
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> {
                    // Unlike "type", a JSON null here is accepted and stored, because content is
                    // nullable.
                    content = contentAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with bit 1 (value 2) cleared, meaning content was read. For example,
        // {"type":"x","content":null} takes this path with content null.
        if (mask0 == -3) {
            return MissionRewardDto(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                content = content
            )
        }
        // Reached only when "content" was absent. For example, {"type":"x"} leaves mask0 at -1.
        val localConstructor: Constructor<MissionRewardDto> = this.constructorRef
            ?: MissionRewardDto::class.java.getDeclaredConstructor(
                String::class.java, Map::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask's set bit tells this constructor to use the default for content instead of the
        // passed null. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            content,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MissionRewardDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
