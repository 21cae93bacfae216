/*
 * Reads and writes IbanCountryDto JSON with Moshi's streaming reader and writer, matching keys by
 * their position in a fixed options list. fromJson collects each field into a nullable local and
 * skips unknown keys. It builds the DTO only after the object closes, so a missing or null field
 * fails with a Moshi exception that names both the property and its JSON key. toJson writes the
 * three keys back in a fixed order, using the same spelling as the read side.
 */
package com.jaldavex.iban.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IbanCountryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<IbanCountryDto>() {
    /**
     * selectName in fromJson returns these positions: 0 for countryCode, 1 for countryName, 2 for
     * lenght, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "countryName",
            "lenght")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet<Annotation>(), "countryCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet<Annotation>(),
            "length")

    override fun fromJson(reader: JsonReader): IbanCountryDto {
        reader.beginObject()
        var countryCode: String? = null
        var countryName: String? = null
        var length: Int? = null
        while (reader.hasNext()) {
            // A repeated key is not rejected; its later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> countryCode = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("countryCode", "countryCode", reader)
                1 -> countryName = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("countryName", "countryName", reader)
                2 -> length = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length",
                        "lenght", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so if both countryCode and length are absent, the reported
        // error names countryCode.
        return IbanCountryDto(
                countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                countryName = countryName ?: throw Util.missingProperty("countryName", "countryName", reader),
                length = length ?: throw Util.missingProperty("length", "lenght", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IbanCountryDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        this.stringAdapter.toJson(writer, value.countryCode)
        writer.name("countryName")
        this.stringAdapter.toJson(writer, value.countryName)
        writer.name("lenght")
        this.intAdapter.toJson(writer, value.length)
        writer.endObject()
    }

    /**
     * The capacity of 36 matches the fixed output: 21 characters for the prefix, 14 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("IbanCountryDto").append(')')
    }
}
