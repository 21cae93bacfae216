/*
 * Maps WebViewUrlResponseDto to and from a JSON object with the keys "url" and "embedded". Both
 * properties are nullable with no defaults, so fromJson only records the values it finds and
 * passes them to the constructor. The JSON key "embedded" always maps to the isLegacy property, in
 * both directions.
 */
package com.jaldavex.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebViewUrlResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebViewUrlResponseDto>() {

    /**
     * The index of each key here must match the when branches in fromJson: 0 is url and 1 is
     * embedded.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "embedded"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLegacy")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("WebViewUrlResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): WebViewUrlResponseDto {
        var url: String? = null
        var embedded: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and their values are skipped, so extra fields in a response
            // do not cause an error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = stringAdapter.fromJson(reader)
                // If "embedded" is absent or null, isLegacy is null rather than false.
                1 -> embedded = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return WebViewUrlResponseDto(
            url = url,
            isLegacy = embedded
        )
    }

    override fun toJson(writer: JsonWriter, value: WebViewUrlResponseDto?) {
        // The message names value_ even though the parameter is named value.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        // When isLegacy is null, whether this key appears in the output depends on the writer's
        // serializeNulls setting.
        writer.name("embedded")
        booleanAdapter.toJson(writer, value.isLegacy)
        writer.endObject()
    }
}
