/*
 * Converts GroupMarketDto to and from JSON with Moshi, passing each field to an adapter obtained
 * once from the given Moshi instance. fromJson scans the object's keys in any order into nullable
 * locals and builds the DTO only if all four were found. toJson writes the fields in a fixed
 * order. A null value and a missing key both throw JsonDataException.
 */
package com.jaldavex.betting.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GroupMarketDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GroupMarketDto>() {
    /**
     * selectName returns a name's index in this list, so the order here must match the branches of
     * the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "markets",
            "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * The parameterized List type makes Moshi supply a list adapter that reads each element with
     * the MarketDto adapter.
     */
    private val marketsAdapter: JsonAdapter<List<MarketDto>> =
            moshi.adapter<List<MarketDto>>(Types.newParameterizedType(List::class.java, MarketDto::class.java),
            emptySet(), "markets")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "type")

    override fun fromJson(reader: JsonReader): GroupMarketDto {
        var id: Long? = null
        var name: String? = null
        var markets: List<MarketDto>? = null
        var type: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is accepted, and its last value overwrites the earlier ones.
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key fails at once instead of being treated as
                // missing.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> markets = marketsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("markets",
                        "markets", reader)
                3 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips nested objects and arrays, so unknown fields of any
                    // shape are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so the error names the first missing field. For
        // example, if id and type are both absent, the error reports id.
        return GroupMarketDto(id ?: throw Util.missingProperty("id", "id", reader), name ?:
                throw Util.missingProperty("name", "name", reader), markets ?:
                throw Util.missingProperty("markets", "markets", reader), type ?:
                throw Util.missingProperty("type", "type", reader))
    }

    /**
     * Output key names are written literally and must stay in step with the names in options.
     */
    override fun toJson(writer: JsonWriter, value: GroupMarketDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("markets")
        marketsAdapter.toJson(writer, value.markets)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * 36 is only the StringBuilder's starting capacity. The result is
     * GeneratedJsonAdapter(GroupMarketDto).
     */
    override fun toString(): String {
        return (StringBuilder(36)
                .append("GeneratedJsonAdapter(")
                .append("GroupMarketDto")
                .append(')')
                .toString())
    }
}
