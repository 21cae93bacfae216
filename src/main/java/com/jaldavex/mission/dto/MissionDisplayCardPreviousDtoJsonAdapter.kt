/*
 * Reads and writes MissionDisplayCardPreviousDto as a one-key JSON object, using the same mask
 * scheme as the card adapter. Reading a title clears bit 0. If title is missing, construction goes
 * through the cached defaults constructor.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class MissionDisplayCardPreviousDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MissionDisplayCardPreviousDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    @Volatile
    private var constructorRef: Constructor<MissionDisplayCardPreviousDto>? = null

    override fun fromJson(reader: JsonReader): MissionDisplayCardPreviousDto {
        var title: String? = null
        // Stays -1 when no title key appears, for example with {} or an object holding only
        // unknown keys.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of 0xfffffffe means title was read, even as JSON null, so the plain constructor
        // is enough.
        if (mask0 == 0xfffffffe.toInt()) {
            return MissionDisplayCardPreviousDto(
                    title = title
            )
        } else {
            // Looks up the constructor that takes title, the int mask and the defaults marker
            // once, then keeps it in constructorRef.
            val localConstructor: Constructor<MissionDisplayCardPreviousDto> =
                this.constructorRef ?:
                    MissionDisplayCardPreviousDto::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // With a mask of -1, the set bit 0 tells the constructor to use title's default of
            // null.
            return localConstructor.newInstance(title, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MissionDisplayCardPreviousDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * 51 is the exact length of the result: 21 for the prefix, 29 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("MissionDisplayCardPreviousDto").append(')')
    }
}
