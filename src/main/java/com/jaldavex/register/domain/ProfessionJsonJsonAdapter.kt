/*
 * Converts ProfessionJson to and from a JSON object holding a numeric id and a string name.
 * fromJson reads the keys in any order into nullable locals, skips unknown ones, and builds the
 * object after endObject. toJson always writes id, then name.
 */
package com.jaldavex.register.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ProfessionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ProfessionJson>() {
    /**
     * The positions here are the selectName results used below: id is 0 and name is 1.
     */
    private val jsonOptions: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun fromJson(jsonReader: JsonReader): ProfessionJson {
        var id: Long? = null
        var name: String? = null

        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(jsonOptions)) {
                // An explicit JSON null for either field throws unexpectedNull. A repeated key
                // keeps its last value.
                0 -> id = longAdapter.fromJson(jsonReader) ?: throw unexpectedNull("id", "id", jsonReader)
                1 -> name = stringAdapter.fromJson(jsonReader) ?: throw unexpectedNull("name", "name", jsonReader)
                -1 -> {
                    // Unknown name, skip it.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()

        // Missing keys throw missingProperty; for example, {"name":"Cook"} fails because id was
        // never set.
        return ProfessionJson(
            id = id ?: throw missingProperty("id", "id", jsonReader),
            name = name ?: throw missingProperty("name", "name", jsonReader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfessionJson?) {
        // Null is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProfessionJson)"
    }
}
