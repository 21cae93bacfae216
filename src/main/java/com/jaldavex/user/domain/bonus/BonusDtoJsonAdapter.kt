/*
 * Converts between JSON objects and BonusDto with Moshi's streaming reader and writer. fromJson
 * matches keys against a fixed option table, fills local variables, and uses a bit mask to record
 * which defaultable fields appeared. When some are absent, a reflective constructor that takes the
 * mask applies their Kotlin defaults. That constructor is looked up once and cached in a shared
 * field.
 */
package com.jaldavex.user.domain.bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BonusDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusDto>() {
    /**
     * The index order here is what selectName returns and what the when branches in fromJson
     * switch on, so reordering keys means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bonusId", "universe", "title",
        "text", "showToC", "mobileContentPage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bonusId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "universe")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "showTermsAndConditions")

    @Volatile
    private var constructorRef: Constructor<BonusDto>? = null

    override fun fromJson(reader: JsonReader): BonusDto {
        var bonusId: Int? = null
        var universe: String? = null
        var title: String? = null
        var text: String? = null
        var showTermsAndConditions: Boolean? = null
        var mobileContentPage: String? = null
        // Starts with every bit set; bits valued 2, 4, 8 and 32 are cleared when universe, title,
        // text or mobileContentPage is seen, so a bit still set means use the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for an unlisted key, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A bonusId that is present but null fails here with unexpectedNull, unlike an
                // absent key, which reaches missingProperty below.
                0 -> bonusId = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("bonusId", "bonusId", reader)
                1 -> {
                    universe = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    text = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> showTermsAndConditions = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("showTermsAndConditions", "showToC", reader)
                5 -> {
                    mobileContentPage = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -1 with 2, 4, 8 and 32 cleared is -47, so this branch runs only when all four optional
        // keys appeared, even with null values. For example, {"bonusId":5,"showToC":true} leaves
        // mask at -1 and takes the else branch.
        if (mask == -47) {
            return BonusDto(
                bonusId = bonusId ?: throw Util.missingProperty("bonusId", "bonusId", reader),
                universe = universe,
                title = title,
                text = text,
                showTermsAndConditions = showTermsAndConditions
                ?: throw Util.missingProperty("showTermsAndConditions", "showToC", reader),
                mobileContentPage = mobileContentPage
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BonusDto> = this.constructorRef ?:
            BonusDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the looked-up signature: the six properties, then the mask, then
            // null for the marker parameter.
            return localConstructor.newInstance(
                    bonusId ?: throw Util.missingProperty("bonusId", "bonusId", reader),
                    universe,
                    title,
                    text,
                    showTermsAndConditions
                            ?: throw Util.missingProperty("showTermsAndConditions", "showToC", reader),
                    mobileContentPage, mask,
            null)
        }
    }

    /**
     * Every property is written, null strings included, under the same keys fromJson matches, with
     * showToC used for showTermsAndConditions.
     */
    override fun toJson(writer: JsonWriter, value: BonusDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bonusId")
        intAdapter.toJson(writer, value.bonusId)
        writer.name("universe")
        stringAdapter.toJson(writer, value.universe)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("showToC")
        booleanAdapter.toJson(writer, value.showTermsAndConditions)
        writer.name("mobileContentPage")
        stringAdapter.toJson(writer, value.mobileContentPage)
        writer.endObject()
    }

    /**
     * Capacity 30 is the exact length of "GeneratedJsonAdapter(BonusDto)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BonusDto").append(')')
    }
}
