/*
 * Converts PartnerDataDto to and from a JSON object with two optional string members, "partner"
 * and "area". One nullable String adapter from the Moshi instance handles both members. Reading
 * accepts the members in any order, leaves an absent or null member as null, and drops
 * unrecognised names together with their values.
 */
package com.jaldavex.register.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PartnerDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerDataDto>() {
    private val options = JsonReader.Options.of("partner", "area")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "partner")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PartnerDataDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PartnerDataDto {
        var partner: String? = null
        var area: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index within options, so 0 is "partner" and 1 is
            // "area"; any other name gives -1. A repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> partner = stringAdapter.fromJson(reader)
                1 -> area = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PartnerDataDto(
            partner = partner,
            area = area,
        )
    }

    override fun toJson(writer: JsonWriter, value: PartnerDataDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partner")
        stringAdapter.toJson(writer, value.partner)
        writer.name("area")
        stringAdapter.toJson(writer, value.area)
        writer.endObject()
    }
}
