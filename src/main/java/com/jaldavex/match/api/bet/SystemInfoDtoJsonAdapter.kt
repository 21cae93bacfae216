/*
 * Converts between a SystemInfoDto and a JSON object with the string properties "reference" and
 * "name". One string adapter reads and writes both values. Unknown keys are skipped. Both fields
 * must be present and non-null, or reading throws. toJson always writes reference before name and
 * rejects a null DTO.
 */
package com.jaldavex.match.api.bet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SystemInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SystemInfoDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("reference", "name")

    /**
     * The same adapter serves both fields; "reference" only labels errors raised while Moshi looks
     * up the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "reference",
    )

    override fun fromJson(reader: JsonReader): SystemInfoDto {
        var reference: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "reference" and index 1 is "name", following the order in options; a
                // JSON null for either throws at once.
                0 -> reference =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "reference",
                        "reference",
                        reader,
                    )
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "name",
                    "name",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are evaluated in order, so when both keys are missing the error names
        // "reference" first.
        return SystemInfoDto(
            reference = reference ?: throw missingProperty("reference", "reference", reader),
            name = name ?: throw missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SystemInfoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reference")
        stringAdapter.toJson(writer, value.reference)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * The capacity is 21 prefix characters, 13 name characters and 1 bracket, which gives 35.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("SystemInfoDto")
        append(')')
    }
}
