/*
 * Converts BetradarInfoDto to and from JSON with Moshi. fromJson walks the object's names once,
 * matches each against options by index and hands values to per-type adapters. id and
 * matchTrackerEligibility must be present and non-null, while eventType may be null or absent. For
 * a non-null value, toJson writes all three names in a fixed order.
 */
package com.jaldavex.match.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BetradarInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BetradarInfoDto>() {
    /**
     * The order of these names fixes the indices 0, 1 and 2 that the when branches in fromJson
     * depend on; reordering one without the other sends values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "matchTrackerEligibility", "eventType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "matchTrackerEligibility")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "eventType")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("BetradarInfoDto").append(')') }

    override fun fromJson(reader: JsonReader): BetradarInfoDto {
        reader.beginObject()
        var id: Int? = null
        var matchTrackerEligibility: Boolean? = null
        var eventType: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, so {"id":5,"extra":1} reads id as 5
            // and skips extra.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    matchTrackerEligibility = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("matchTrackerEligibility",
                            "matchTrackerEligibility", reader)
                }
                // A JSON null or a missing eventType leaves it null rather than failing.
                2 -> eventType = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A duplicate key keeps its last value. A missing required key, as in {"id":5}, throws
        // here with the property name.
        return BetradarInfoDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        matchTrackerEligibility =
                matchTrackerEligibility ?: throw
                Util.missingProperty("matchTrackerEligibility",
                "matchTrackerEligibility", reader),
        eventType = eventType
        )
    }

    override fun toJson(writer: JsonWriter, value: BetradarInfoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("matchTrackerEligibility")
        booleanAdapter.toJson(writer, value.matchTrackerEligibility)
        writer.name("eventType")
        stringAdapter.toJson(writer, value.eventType)
        writer.endObject()
    }
}
