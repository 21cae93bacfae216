/*
 * Converts JSON objects to GameScoreDto and back with Moshi. Keys are matched against a fixed
 * option list, and values go through shared String and Int adapters. While reading, a bitmask
 * records which of the four keys appeared. A complete object uses the normal constructor; a
 * partial one uses Kotlin's default-argument constructor, which is looked up by reflection once
 * and cached. Writing emits all four keys in declaration order.
 */
package com.jaldavex.androidsportmodule.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameScoreDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GameScoreDto>() {

    @Volatile
    private var constructorRef: Constructor<GameScoreDto>? = null

    /**
     * The positions here are the values selectName returns, so they must stay in step with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contestant1",
        "contestant2",
        "gamePointMention",
        "gamePoints"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "contestant1"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "gamePointMention"
    )

    override fun fromJson(reader: JsonReader): GameScoreDto? {
        reader.beginObject()
        var contestant1: String? = null
        var contestant2: String? = null
        var gamePointMention = 0
        var gamePoints = 0
        // Each property read clears its bit; -16 means all four were present.
        var seenNames = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { contestant1 = stringAdapter.fromJson(reader); seenNames = seenNames and 0x1.inv() }
                1 -> { contestant2 = stringAdapter.fromJson(reader); seenNames = seenNames and 0x2.inv() }
                // A JSON null for either int field throws instead of falling back to 0, while null
                // strings are accepted.
                2 -> { gamePointMention = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamePointMention", "gamePointMention", reader); seenNames = seenNames and 0x4.inv() }
                3 -> { gamePoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamePoints", "gamePoints", reader); seenNames = seenNames and 0x8.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        if (seenNames == -16) {
            return GameScoreDto(contestant1, contestant2, gamePointMention, gamePoints)
        }
        // Missing properties fall back to the constructor defaults via the synthetic constructor.
        val localConstructor: Constructor<GameScoreDto> = this.constructorRef
            ?: GameScoreDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // seenNames is passed as the mask, and a set low bit tells Kotlin's synthetic constructor
        // to use that parameter's default. With only contestant1 and gamePoints read, -1 loses
        // bits 0 and 3 and becomes -10, so contestant2 and gamePointMention take their defaults;
        // the trailing null fills the marker slot.
        return localConstructor.newInstance(
            contestant1,
            contestant2,
            gamePointMention,
            gamePoints,
            seenNames,
            null
        )
    }

    /**
     * A null value throws rather than writing JSON null, so callers needing nulls must wrap this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, dto: GameScoreDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contestant1")
        stringAdapter.toJson(writer, dto.contestant1)
        writer.name("contestant2")
        stringAdapter.toJson(writer, dto.contestant2)
        writer.name("gamePointMention")
        intAdapter.toJson(writer, dto.gamePointMention)
        writer.name("gamePoints")
        intAdapter.toJson(writer, dto.gamePoints)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter($MODEL_NAME)"

    companion object {
        private const val MODEL_NAME = "GameScoreDto"
    }
}
