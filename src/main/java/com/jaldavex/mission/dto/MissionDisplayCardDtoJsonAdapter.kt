/*
 * Converts MissionDisplayCardDto to and from a JSON object for Moshi. fromJson reads each known
 * key into a local and clears that key's bit in a mask. If every key appeared, it builds the DTO
 * with the plain constructor; otherwise it uses the Kotlin defaults constructor, found by
 * reflection and cached. toJson writes every property back under its JSON key.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class MissionDisplayCardDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MissionDisplayCardDto>() {
    /**
     * This order sets the indices that selectName returns, and those indices must match the when
     * branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "body", "cta_label", "app_link",
            "progress", "quantity", "pending", "previous")

    /**
     * One String adapter serves all five text keys; the last argument names the field in Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "progress")

    private val previousAdapter: JsonAdapter<MissionDisplayCardPreviousDto?> =
            moshi.adapter(MissionDisplayCardPreviousDto::class.java, emptySet(), "previous")

    /**
     * Filled on first use; concurrent first reads may each do the lookup, and each gets the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MissionDisplayCardDto>? = null

    override fun fromJson(reader: JsonReader): MissionDisplayCardDto {
        var title: String? = null
        var subtitle: String? = null
        var body: String? = null
        var ctaTitle: String? = null
        var deeplink: String? = null
        var progress: Int? = null
        var quantity: Int? = null
        var pending: Int? = null
        var previous: MissionDisplayCardPreviousDto? = null
        // All bits start set, and bit n is cleared when the key at options index n is read, so a
        // bit still set afterwards marks a parameter that needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value and clears the same bit again.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    body = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    ctaTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    deeplink = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    progress = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    quantity = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    pending = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    previous = previousAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options are dropped together with their value, so extra keys do
                    // not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all nine low bits leaves 0xfffffe00. For example, reading only title and
        // progress leaves 0xffffffde, which takes the else branch. A key given as JSON null still
        // counts as read.
        if (mask0 == 0xfffffe00.toInt()) {
            return MissionDisplayCardDto(
                    title = title,
                    subtitle = subtitle,
                    body = body,
                    ctaTitle = ctaTitle,
                    deeplink = deeplink,
                    progress = progress,
                    quantity = quantity,
                    pending = pending,
                    previous = previous
            )
        } else {
            // The parameters are the nine properties, then the int mask, then the marker that
            // Kotlin appends to its synthetic defaults constructor.
            val localConstructor: Constructor<MissionDisplayCardDto> =
                this.constructorRef ?:
                    MissionDisplayCardDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    MissionDisplayCardPreviousDto::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit makes the constructor use that parameter's default, which is null here,
            // instead of the passed value; the final null fills the marker slot.
            return localConstructor.newInstance(title, subtitle, body, ctaTitle, deeplink, progress,
                    quantity, pending, previous, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MissionDisplayCardDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property goes to its adapter under its JSON key, null or not, in the same order as
        // options.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("cta_label")
        stringAdapter.toJson(writer, value_.ctaTitle)
        writer.name("app_link")
        stringAdapter.toJson(writer, value_.deeplink)
        writer.name("progress")
        intAdapter.toJson(writer, value_.progress)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("pending")
        intAdapter.toJson(writer, value_.pending)
        writer.name("previous")
        previousAdapter.toJson(writer, value_.previous)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 21 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("MissionDisplayCardDto").append(')')
    }
}
