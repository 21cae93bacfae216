/*
 * A Moshi JsonAdapter that converts FeatureFlipDto to and from a JSON object with featureName and
 * isEnabled keys. fromJson accepts the keys in any order and skips unknown ones. It throws a
 * JsonDataException if either value is an explicit null or a key is missing. toJson writes both
 * fields in a fixed order and rejects a null value.
 */
package com.jaldavex.sdk.meldalio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureFlipDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureFlipDto>() {
    /**
     * Option indices 0 and 1 must match the when branches in fromJson, so reordering these names
     * would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("featureName", "isEnabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "featureName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isEnabled")

    override fun fromJson(reader: JsonReader): FeatureFlipDto {
        var featureName: String? = null
        var isEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unlisted key. If a key repeats, its last value wins.
            when (reader.selectName(options)) {
                0 -> featureName = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("featureName", "featureName",
                    reader)
                1 -> isEnabled = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isEnabled", "isEnabled",
                    reader)
                -1 -> {
                    // Both the name and its value must be consumed to move on to the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which raises a missing-property error
        // here.
        return FeatureFlipDto(
            featureName = featureName ?: throw Util.missingProperty("featureName", "featureName",
                reader),
            isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FeatureFlipDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("featureName")
        stringAdapter.toJson(writer, value.featureName)
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MeldaLioDto").append(')')
    }
}
