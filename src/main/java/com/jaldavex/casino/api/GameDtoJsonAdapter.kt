/*
 * Converts GameDto to and from JSON in the shape Moshi codegen uses. fromJson walks the object
 * once, matching each key against options by index, keeping values in locals and clearing a bit in
 * mask for each optional property it sees. After the loop, the mask decides between the primary
 * constructor and Kotlin's default-argument constructor, which is looked up by reflection once and
 * cached in constructorRef. toJson writes all seven keys in a fixed order through the same
 * per-type adapters.
 */
package com.jaldavex.casino.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GameDto>() {
    /**
     * The key order here is the contract for fromJson: selectName returns the position in this
     * list, so index 0 is id and 6 is studio, and reordering it without the when branches would
     * send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "label",
        "game_code",
        "rating",
        "thumbnail_url",
        "is_playable_for_fun",
        "studio",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id",
    )

    /**
     * One adapter serves label, gameCode and thumbnailUrl, the three String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "rating",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isPlayableForFun",
    )

    private val nullableStudioDtoAdapter: JsonAdapter<StudioDto?> = moshi.adapter(
        StudioDto::class.java,
        emptySet(),
        "studio",
    )

    @Volatile
    private var constructorRef: Constructor<GameDto>? = null

    override fun fromJson(reader: JsonReader): GameDto {
        // Every bit starts set; bit n stands for constructor parameter n, and clearing it records
        // that the JSON supplied that property, so its default must not be used. Bit 0 (id) is
        // never cleared because id has no default.
        var mask = -1
        var idValue: Int? = null
        var labelValue: String? = null
        var gameCodeValue: String? = null
        var ratingValue: Int? = null
        var thumbnailUrlValue: String? = null
        var isPlayableForFunValue: Boolean? = null
        var studioValue: StudioDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val selectedName = reader.selectName(options)
            // Both the name and the value of an unknown key are skipped so the reader lands on the
            // next key; extra server fields are ignored.
            if (selectedName == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            when (selectedName) {
                0 -> {
                    // A JSON null for id throws here, while an absent id is caught only after the
                    // loop; a repeated key simply overwrites the earlier value.
                    idValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }
                1 -> {
                    labelValue = stringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property is passed as
                    // null rather than defaulted; for these properties both give null.
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    gameCodeValue = stringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    ratingValue = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    thumbnailUrlValue = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    isPlayableForFunValue = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    studioValue = nullableStudioDtoAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()

        // 0x7E covers bits 1 to 6, so this holds only when all six optional keys appeared and
        // every value is known. With only id and label present, mask is ~0x02, the check fails,
        // and the reflective path runs instead.
        if (mask == 0x7E.inv()) {
            return GameDto(
                id = idValue ?: throw Util.missingProperty("id", "id", reader),
                label = labelValue,
                gameCode = gameCodeValue,
                rating = ratingValue,
                thumbnailUrl = thumbnailUrlValue,
                isPlayableForFun = isPlayableForFunValue,
                studio = studioValue,
            )
        }

        // The parameter types must match Kotlin's synthetic default-argument constructor: the
        // seven properties, with boxed types for the nullable Int and Boolean, then the Int mask
        // and the marker type.
        val localConstructor = constructorRef ?: GameDto::class.java.getDeclaredConstructor(
            Int::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Boolean::class.javaObjectType,
            StudioDto::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Set bits in mask tell this constructor which parameters to fill from their defaults; the
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            idValue ?: throw Util.missingProperty("id", "id", reader),
            labelValue,
            gameCodeValue,
            ratingValue,
            thumbnailUrlValue,
            isPlayableForFunValue,
            studioValue,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: GameDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in a fixed order; whether null-valued ones appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("game_code")
        stringAdapter.toJson(writer, value.gameCode)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value.rating)
        writer.name("thumbnail_url")
        stringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("is_playable_for_fun")
        nullableBooleanAdapter.toJson(writer, value.isPlayableForFun)
        writer.name("studio")
        nullableStudioDtoAdapter.toJson(writer, value.studio)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GameDto)"
    }
}
