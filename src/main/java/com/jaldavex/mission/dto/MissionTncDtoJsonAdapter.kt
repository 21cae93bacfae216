/*
 * Reads and writes MissionTncDto as a JSON object with "title", "tnc_url", "cta" and "rules", all
 * required and non-null. fromJson gathers the keys in any order into nullable locals and checks
 * all four only after the object ends. toJson writes them in a fixed order. The three string
 * fields share one String adapter, and the rules list has its own.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MissionTncDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MissionTncDto>() {
    /**
     * Positions 0 to 3 are the branch numbers in fromJson, so this order and the when branches
     * must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "tnc_url", "cta", "rules")
    /**
     * One adapter serves title, tnc_url and cta; the "title" argument only labels errors from the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )
    private val rulesAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "rules"
    )

    /**
     * 35 is the exact length: a 21-character prefix, the 13-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MissionTncDto").append(')')
    }

    override fun fromJson(reader: JsonReader): MissionTncDto {
        var title: String? = null
        // Holds the "tnc_url" value, which becomes the DTO's url property.
        var ruleUrl: String? = null
        var ctaTitle: String? = null
        var rules: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> ruleUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "tnc_url", reader)
                2 -> ctaTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaTitle", "cta", reader)
                // A JSON null for the list throws here. An empty array is accepted and yields an
                // empty rules list.
                3 -> rules = rulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rules", "rules", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first absent key in this order throws. For example, an object lacking both "cta" and
        // "rules" reports "cta".
        return MissionTncDto(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = ruleUrl ?: throw Util.missingProperty("url", "tnc_url", reader),
            ctaTitle = ctaTitle ?: throw Util.missingProperty("ctaTitle", "cta", reader),
            rules = rules ?: throw Util.missingProperty("rules", "rules", reader)
        )
    }

    /**
     * Null input throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MissionTncDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("tnc_url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("cta")
        stringAdapter.toJson(writer, value_.ctaTitle)
        writer.name("rules")
        rulesAdapter.toJson(writer, value_.rules)
        writer.endObject()
    }
}
