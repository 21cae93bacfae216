/*
 * Reads and writes DigestResponseDto as a JSON object keyed by snake_case names, skipping unknown
 * names on read. fromJson gathers each known field into a local and tracks in a bit mask which
 * defaulted fields appeared. It then builds the DTO with the plain constructor, or with Kotlin's
 * defaults constructor, found by reflection and cached in constructorRef, so that absent fields
 * take their declared defaults. toJson writes all six names in declaration order.
 */
package com.jaldavex.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DigestResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DigestResponseDto>() {
    /**
     * Order matters: selectName returns a position in this list, and the branches in fromJson rely
     * on those positions.
     */
    private val options = JsonReader.Options.of("type",
            "id", "is_validated", "created_at", "validated_at", "popup_text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isValidated")

    /**
     * One nullable adapter serves createdAt, validatedAt and popupText alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "createdAt")

    /**
     * Filled lazily on the first read that lacks a defaulted field. Volatile makes a reference
     * stored by one thread visible to others, and if two threads both find it empty, each only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DigestResponseDto>? = null

    override fun fromJson(reader: JsonReader): DigestResponseDto {
        var type: String? = null
        var id: String? = null
        var isValidated: Boolean? = null
        var createdAt: String? = null
        var validatedAt: String? = null
        var popupText: String? = null

        // Each defaulted parameter read from JSON clears its bit
        var mask = -1
        // Bits 2 to 5 match the constructor positions of isValidated, createdAt, validatedAt and
        // popupText; the required type and id have no bit.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> {
                    isValidated = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    validatedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    popupText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is -1 with bits 2 to 5 cleared, so this holds only when all four optional
        // keys appeared; for example, a body with only is_validated leaves 0xfffffffb and falls
        // through to the defaults constructor.
        if (mask == 0xffffffc3.toInt()) {
            // Every parameter with a default was present, so call the constructor directly
            return DigestResponseDto(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isValidated = isValidated,
                createdAt = createdAt,
                validatedAt = validatedAt,
                popupText = popupText
            )
        }

        // Some defaulted parameters were absent, so use the synthetic defaults constructor
        var constructor = constructorRef
        if (constructor == null) {
            constructor = DigestResponseDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // The mask tells the defaults constructor which arguments to replace with their declared
        // defaults, and the final null fills the marker slot. A missing type or id still throws
        // before the call.
        return constructor!!.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            isValidated,
            createdAt,
            validatedAt,
            popupText,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DigestResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("is_validated")
        nullableBooleanAdapter.toJson(writer, value.isValidated)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("validated_at")
        nullableStringAdapter.toJson(writer, value.validatedAt)
        writer.name("popup_text")
        nullableStringAdapter.toJson(writer, value.popupText)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DigestResponseDto").append(')')
    }
}
