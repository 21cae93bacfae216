/*
 * Converts StakeOccurrenceJson to and from a JSON object with keys stake and occurrence. fromJson
 * matches each key against a fixed option table and decodes values through the Double and Int
 * adapters that Moshi supplies. It builds the object only after the whole JSON object has been
 * read. toJson writes both keys in a fixed order.
 */
package com.jaldavex.galsavex.domain.models.suggestedstake

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StakeOccurrenceJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StakeOccurrenceJson>() {
    /**
     * The order matters: selectName returns 0 for stake and 1 for occurrence, which matches the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "stake",
            "occurrence"
    )

    private val stakeAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "stake")

    private val occurrenceAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "occurrence")

    public override fun fromJson(reader: JsonReader): StakeOccurrenceJson {
        // Nullable holders tell a key that never appeared apart from one that was read, and a
        // repeated key simply overwrites the earlier value.
        var stake: Double? = null
        var occurrence: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"stake": 2.5, "extra": true, "occurrence": 3} sets stake to 2.5, skips
            // extra through the -1 branch, then sets occurrence to 3.
            when (reader.selectName(options)) {
                0 -> stake = stakeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stake",
                        "stake", reader)
                1 -> occurrence = occurrenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occurrence",
                        "occurrence", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input is reported here, after endObject, so a missing field fails
        // only once the whole object has been consumed.
        return StakeOccurrenceJson(
                stake = stake ?: throw Util.missingProperty("stake", "stake", reader),
                occurrence = occurrence ?: throw Util.missingProperty("occurrence", "occurrence",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StakeOccurrenceJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stake")
        stakeAdapter.toJson(writer, value_.stake)
        writer.name("occurrence")
        occurrenceAdapter.toJson(writer, value_.occurrence)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the resulting string.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("StakeOccurrenceJson").append(')')
    }
}
