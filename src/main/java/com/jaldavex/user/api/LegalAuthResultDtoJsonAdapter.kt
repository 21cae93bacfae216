/*
 * Converts between JSON and LegalAuthResultDto. fromJson reads the two known keys, skips the rest
 * and records in a bit mask whether the optional shouldCongratulateUser appeared. It then calls
 * the plain constructor, or a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes both keys in declaration order.
 */
package com.jaldavex.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegalAuthResultDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LegalAuthResultDto>() {
    private val options = JsonReader.Options.of("shouldCongratulateUser",
            "isAllowed")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "shouldCongratulateUser")

    /**
     * Primitive boolean adapter: isAllowed cannot be null, so fromJson rejects a JSON null with
     * unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "isAllowed")

    /**
     * Looked up once on demand and then reused; volatile makes the stored reference visible across
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<LegalAuthResultDto>? = null

    override fun fromJson(reader: JsonReader): LegalAuthResultDto {
        var shouldCongratulateUser: Boolean? = null
        var isAllowed: Boolean? = null
        // Each defaulted parameter read from JSON clears its bit
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    shouldCongratulateUser = nullableBooleanAdapter.fromJson(reader)
                    // Only bit 0 is used, for shouldCongratulateUser at constructor position 0;
                    // the required isAllowed never touches the mask.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> isAllowed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAllowed", "isAllowed", reader)
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so the key was present, even if its value was a JSON
        // null; if the key never appeared, the mask stays -1.
        if (mask == 0xfffffffe.toInt()) {
            // Every parameter with a default was present, so call the constructor directly
            return LegalAuthResultDto(
                shouldCongratulateUser = shouldCongratulateUser,
                isAllowed = isAllowed ?: throw Util.missingProperty("isAllowed", "isAllowed", reader)
            )
        }

        // Some defaulted parameters were absent, so use the synthetic defaults constructor
        var constructor = constructorRef
        if (constructor == null) {
            constructor =
                    LegalAuthResultDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // With mask -1, the defaults constructor uses null for shouldCongratulateUser instead of
        // the passed value. isAllowed is checked first, and a missing key throws missingProperty.
        return constructor!!.newInstance(
            shouldCongratulateUser,
            isAllowed ?: throw Util.missingProperty("isAllowed", "isAllowed", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: LegalAuthResultDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shouldCongratulateUser")
        nullableBooleanAdapter.toJson(writer,
                value.shouldCongratulateUser)
        writer.name("isAllowed")
        booleanAdapter.toJson(writer, value.isAllowed)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LegalAuthResultDto")
        append(')')
    }
}
