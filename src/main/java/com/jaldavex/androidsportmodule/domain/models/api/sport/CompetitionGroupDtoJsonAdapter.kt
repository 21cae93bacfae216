/*
 * Reads and writes CompetitionGroupDto as JSON by streaming keys and matching each by index
 * against a fixed option list. Each value goes to a delegate adapter built once from the Moshi
 * instance. All three properties are required, so fromJson throws on a JSON null as it reads it
 * and on a missing key once the object ends. Unknown keys are skipped.
 */
package com.jaldavex.androidsportmodule.domain.models.api.sport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CompetitionGroupDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompetitionGroupDto>() {
    /**
     * Index 0, 1 and 2 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "flatIndex", "competitionsIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "flatIndex")

    /**
     * The parameterized List type lets Moshi supply a collection adapter that hands each element
     * to the adapter for CompetitionPositionInGroupDto.
     */
    private val listAdapter: JsonAdapter<List<CompetitionPositionInGroupDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, CompetitionPositionInGroupDto::class.java), emptySet(), "competitionsIds")

    override fun fromJson(reader: JsonReader): CompetitionGroupDto {
        var name: String? = null
        var flatIndex: Int? = null
        var competitionsIds: List<CompetitionPositionInGroupDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> flatIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flatIndex", "flatIndex", reader)
                // A JSON null list fails here, while an empty array yields an empty list and
                // passes.
                2 -> competitionsIds = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("competitionsIds", "competitionsIds", reader)
                -1 -> {
                    // Skipping only the name would leave the reader on the value; both must go to
                    // reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"name":"X","flatIndex":0} gets here with competitionsIds still null and
        // throws missingProperty for it.
        return CompetitionGroupDto(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            flatIndex = flatIndex ?: throw Util.missingProperty("flatIndex", "flatIndex", reader),
            competitionsIds = competitionsIds ?: throw Util.missingProperty("competitionsIds", "competitionsIds", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CompetitionGroupDto?) {
        // Null is rejected rather than written; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("flatIndex")
        intAdapter.toJson(writer, value.flatIndex)
        writer.name("competitionsIds")
        listAdapter.toJson(writer, value.competitionsIds)
        writer.endObject()
    }

    /**
     * 41 is the exact length: 21 for the prefix, 19 for "CompetitionGroupDto" and 1 for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CompetitionGroupDto").append(')')
    }
}
