/*
 * Converts GameToResumeDto to and from JSON. fromJson reads keys by their index in options, keeps
 * each value in a local and clears a mask bit for each optional key present; the mask then picks
 * either the primary constructor or the cached default-argument constructor found by reflection.
 * toJson writes the four keys in a fixed order.
 */
package com.jaldavex.casino.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameToResumeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GameToResumeDto>() {
    /**
     * selectName returns the index in this list, so the when branches in fromJson depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "label",
        "thumbnail_url",
        "pending_amount",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label",
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "pendingAmount",
    )

    @Volatile
    private var constructorRef: Constructor<GameToResumeDto>? = null

    override fun fromJson(reader: JsonReader): GameToResumeDto {
        // Bit n marks constructor parameter n as still defaulted; bits 1 to 3 belong to label,
        // thumbnailUrl and pendingAmount, and bit 0 stays set because id has no default.
        var mask = -1
        var idValue: Int? = null
        var labelValue: String? = null
        var thumbnailUrlValue: String? = null
        var pendingAmountValue: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next key, so
                    // unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null id throws immediately, while a missing id throws only once the object
                    // is closed.
                    idValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }
                1 -> {
                    labelValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    thumbnailUrlValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    // The boxed Double adapter accepts JSON null, which still clears the bit and
                    // passes null.
                    pendingAmountValue = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
            }
        }
        reader.endObject()

        // 0x0E is bits 1 to 3, so this path runs only when all three optional keys were present;
        // an object with just id leaves mask at -1 and falls through.
        if (mask == 0x0E.inv()) {
            return GameToResumeDto(
                id = idValue ?: throw Util.missingProperty("id", "id", reader),
                label = labelValue,
                thumbnailUrl = thumbnailUrlValue,
                pendingAmount = pendingAmountValue,
            )
        }

        // The lookup names the four properties, boxed Double for the nullable amount, then the Int
        // mask and the marker type of Kotlin's synthetic constructor; the result is cached for
        // later calls.
        val localConstructor =
            constructorRef ?: GameToResumeDto::class.java.getDeclaredConstructor(
                Int::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // The mask's set bits make the constructor use defaults for those parameters; the final
        // null fills the marker slot.
        return localConstructor.newInstance(
            idValue ?: throw Util.missingProperty("id", "id", reader),
            labelValue,
            thumbnailUrlValue,
            pendingAmountValue,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: GameToResumeDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("thumbnail_url")
        nullableStringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("pending_amount")
        nullableDoubleAdapter.toJson(writer, value.pendingAmount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GameToResumeDto)"
    }
}
