/*
 * Converts SelectionDto to and from JSON with Moshi. fromJson records each value in a local and
 * clears one mask bit for each optional key present. It then builds the object through the primary
 * constructor when all four optional keys appeared, or otherwise through the Kotlin
 * default-argument constructor, found by reflection and cached in constructorRef. toJson emits the
 * five keys in declaration order through the same child adapters.
 */
package com.jaldavex.casino.api

import com.squareup.moshi.Moshi

class SelectionDtoJsonAdapter(
    moshi: Moshi,
) : com.squareup.moshi.JsonAdapter<SelectionDto>() {
    private val options =
        com.squareup.moshi.JsonReader.Options.of(
            "id",
            "label",
            "game_count",
            "games",
            "position",
        )
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "label")
    private val nullableIntAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "gameCount")
    /**
     * Built from the parameterized type List<GameDto>, so each element is decoded by the adapter
     * Moshi resolves for GameDto.
     */
    private val nullableListAdapter =
        moshi.adapter<List<GameDto>?>(
            com.squareup.moshi.Types
                .newParameterizedType(List::class.java, GameDto::class.java),
            emptySet(),
            "games",
        )

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<SelectionDto>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): SelectionDto {
        reader.beginObject()
        var id: Int? = null
        var label: String? = null
        var gameCount: Int? = null
        var games: List<GameDto>? = null
        var position: Int? = null

        // Equals -1, with every bit set; bits 0x2, 0x4, 0x8 and 0x10 map to label, gameCount,
        // games and position.
        var mask = 0xFFFFFFFF.toInt()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id in the JSON throws right away, while an absent id throws
                // missingProperty after endObject.
                0 -> id = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    gameCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    games = nullableListAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    // Shares nullableIntAdapter with gameCount, since both are nullable Ints.
                    position = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was present: the primary constructor can be used directly
        return if (mask == 0xFFFFFFE1.toInt()) {
            SelectionDto(
                id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
                label = label,
                gameCount = gameCount,
                games = games,
                position = position,
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: primitive int for
            // id, boxed Integer for the nullable ints, then the int mask and the marker.
            val local =
                constructorRef ?: SelectionDto::class.java
                    .getDeclaredConstructor(
                        Integer.TYPE,
                        String::class.java,
                        Integer::class.java,
                        List::class.java,
                        Integer::class.java,
                        Integer.TYPE,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // For example, JSON with only id and label leaves mask at 0xFFFFFFFD, so gameCount,
            // games and position take their null defaults.
            local.newInstance(
                id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
                label,
                gameCount,
                games,
                position,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value: SelectionDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null optional fields are written as JSON null values, and whether their keys appear
        // depends on the writer's serializeNulls setting.
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("game_count")
        nullableIntAdapter.toJson(writer, value.gameCount)
        writer.name("games")
        nullableListAdapter.toJson(writer, value.games)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String =
        buildString {
            append("GeneratedJsonAdapter(").append("SelectionDto").append(')')
        }
}
