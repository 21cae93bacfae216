/*
 * Converts DistrictJson to and from a JSON object with a numeric id and two strings. fromJson
 * collects the fields into nullable locals in whatever order they appear, skipping unknown keys,
 * and constructs the object only once endObject succeeds. toJson emits id, name and code in that
 * order.
 */
package com.jaldavex.register.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class DistrictJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DistrictJson>() {
    /**
     * selectName maps id to 0, name to 1 and code to 2, matching the when branches below.
     */
    private val jsonOptions: JsonReader.Options = JsonReader.Options.of("id", "name", "code")
    /**
     * Reads the JSON number for id; a JSON null there throws unexpectedNull instead of leaving id
     * unset.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun fromJson(jsonReader: JsonReader): DistrictJson {
        var id: Long? = null
        var name: String? = null
        var code: String? = null

        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(jsonOptions)) {
                0 -> id = longAdapter.fromJson(jsonReader) ?: throw unexpectedNull("id", "id", jsonReader)
                1 -> name = stringAdapter.fromJson(jsonReader) ?: throw unexpectedNull("name", "name", jsonReader)
                2 -> code = stringAdapter.fromJson(jsonReader) ?: throw unexpectedNull("code", "code", jsonReader)
                -1 -> {
                    // Unknown name, skip it.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()

        // If any of the three keys is absent, missingProperty is thrown; for example,
        // {"id":5,"name":"North"} fails on code.
        return DistrictJson(
            id = id ?: throw missingProperty("id", "id", jsonReader),
            name = name ?: throw missingProperty("name", "name", jsonReader),
            code = code ?: throw missingProperty("code", "code", jsonReader)
        )
    }

    /**
     * Null is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: DistrictJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DistrictJson)"
    }
}
