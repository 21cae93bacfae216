/*
 * Converts between JSON and TwisterTablesDto by reading the required twisters list and the
 * optional activeTable list, each through a Moshi adapter for List<TwisterDto>. Unknown keys are
 * skipped, and writing emits both keys in a fixed order.
 */
package com.jaldavex.androidpokermodule.domain.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TwisterTablesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwisterTablesDto>() {
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("TwisterTablesDto").append(')')
        }

    /**
     * Index 0 is twisters and index 1 is activeTable, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("twisters", "activeTable")

    private val twistersAdapter: JsonAdapter<List<TwisterDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TwisterDto::class.java), emptySet(), "twisters")

    /**
     * Same list type as twistersAdapter, but kept separately because a null value is accepted
     * here.
     */
    private val ongoingTablesAdapter: JsonAdapter<List<TwisterDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TwisterDto::class.java), emptySet(), "ongoingTables")

    override fun fromJson(reader: JsonReader): TwisterTablesDto {
        var twisters: List<TwisterDto>? = null
        var ongoingTables: List<TwisterDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null for twisters throws immediately, while a missing key throws
                // only after endObject.
                0 -> twisters = this.twistersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("twisters", "twisters", reader)
                // A null or absent activeTable both leave ongoingTables null, and a repeated key
                // keeps the last value.
                1 -> ongoingTables = this.ongoingTablesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TwisterTablesDto(
                twisters = twisters ?: throw Util.missingProperty("twisters", "twisters", reader),
                ongoingTables = ongoingTables)
    }

    /**
     * Both keys are always named, so a null ongoingTables is handed to the list adapter for
     * activeTable rather than being left out here.
     */
    override fun toJson(writer: JsonWriter, value: TwisterTablesDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("twisters")
        this.twistersAdapter.toJson(writer, value.twisters)
        writer.name("activeTable")
        this.ongoingTablesAdapter.toJson(writer, value.ongoingTables)
        writer.endObject()
    }
}
