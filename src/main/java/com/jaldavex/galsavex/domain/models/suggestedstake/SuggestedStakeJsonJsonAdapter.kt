/*
 * Converts SuggestedStakeJson to and from a JSON object with keys bet_type and stakeOccurrences.
 * fromJson accepts the keys in any order and passes the string to a String adapter. It passes the
 * array to a list adapter whose elements go through the StakeOccurrenceJson adapter that the Moshi
 * instance provides. toJson writes bet_type and then stakeOccurrences.
 */
package com.jaldavex.galsavex.domain.models.suggestedstake

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SuggestedStakeJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SuggestedStakeJson>() {
    /**
     * Index 0 is bet_type and index 1 is stakeOccurrences, which matches the fromJson branches.
     * These JSON keys differ from the Kotlin names betType and content.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "bet_type",
            "stakeOccurrences"
    )

    private val betTypeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "betType")

    /**
     * Builds the List<StakeOccurrenceJson> type at runtime so that Moshi can resolve an adapter
     * for the generic element type.
     */
    private val contentAdapter: JsonAdapter<List<StakeOccurrenceJson>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StakeOccurrenceJson::class.java),
            emptySet(), "content")

    public override fun fromJson(reader: JsonReader): SuggestedStakeJson {
        var betType: String? = null
        // A repeated key overwrites the earlier value, and unknown keys are skipped by the -1
        // branch.
        var content: List<StakeOccurrenceJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> betType = betTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("betType",
                        "bet_type", reader)
                // An explicit JSON null for the array fails here and names both property content
                // and key stakeOccurrences, instead of producing an empty list.
                1 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "stakeOccurrences", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"bet_type": "single"} with no stakeOccurrences gets through the loop but
        // throws here because content is missing.
        return SuggestedStakeJson(
                betType = betType ?: throw Util.missingProperty("betType", "bet_type", reader),
                content = content ?: throw Util.missingProperty("content", "stakeOccurrences",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SuggestedStakeJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bet_type")
        betTypeAdapter.toJson(writer, value_.betType)
        writer.name("stakeOccurrences")
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * 40 is the exact length of the resulting string.
     */
    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("SuggestedStakeJson").append(')')
    }
}
