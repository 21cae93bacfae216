/*
 * Converts CompetitionDto to and from JSON field by field, without reflection. fromJson streams
 * the object's keys and matches each against a fixed option list by index. It passes each value to
 * a delegate adapter built once from the Moshi instance, and toJson writes all eleven properties
 * in the same key order. Required fields are held as nullable locals, so a JSON null fails at once
 * while an absent key fails only after the whole object is read. Unknown keys are skipped.
 */
package com.jaldavex.androidsportmodule.domain.models.api.sport

import com.jaldavex.sport.api.CountryDto
import com.jaldavex.sport.api.TopDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompetitionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompetitionDto>() {
    /**
     * Position in this list is the index selectName returns, so "id" is 0 and "hoo" is 10; this
     * order and the when branches in fromJson must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "position", "country", "displayImage", "allSportsTop", "sportTop", "openMarketCount", "betradarSeasonId", "ho", "hoo")

    /**
     * Shared by id, position and openMarketCount; the unexpectedNull checks in fromJson turn a
     * null result into an error that names the field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val countryDtoAdapter: JsonAdapter<CountryDto?> = moshi.adapter(CountryDto::class.java, emptySet(), "country")

    /**
     * Boxed Boolean type, so JSON null is accepted; shared by displayImage, hasOutright and
     * hasOnlyOutright.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayImage")

    /**
     * One instance serves both allSportsTop and sportTop.
     */
    private val topDtoAdapter: JsonAdapter<TopDto?> = moshi.adapter(TopDto::class.java, emptySet(), "allSportsTop")

    /**
     * Boxed Int so seasonId may be null, unlike the fields read through intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "seasonId")

    override fun fromJson(reader: JsonReader): CompetitionDto {
        // Every local starts null, so after the loop a null required field means its key never
        // appeared.
        var id: Int? = null
        var name: String? = null
        var position: Int? = null
        var country: CountryDto? = null
        var displayImage: Boolean? = null
        var allSportsTop: TopDto? = null
        var sportTop: TopDto? = null
        var openMarketCount: Int? = null
        var seasonId: Int? = null
        var hasOutright: Boolean? = null
        var hasOnlyOutright: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the key in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                3 -> country = countryDtoAdapter.fromJson(reader)
                4 -> displayImage = booleanAdapter.fromJson(reader)
                5 -> allSportsTop = topDtoAdapter.fromJson(reader)
                6 -> sportTop = topDtoAdapter.fromJson(reader)
                7 -> openMarketCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openMarketCount", "openMarketCount", reader)
                8 -> seasonId = nullableIntAdapter.fromJson(reader)
                9 -> hasOutright = booleanAdapter.fromJson(reader)
                10 -> hasOnlyOutright = booleanAdapter.fromJson(reader)
                -1 -> {
                    // For an unlisted key, both the name and its value must be consumed, or the
                    // next hasNext/selectName would read the value as a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws missingProperty. For example
        // {"id":1,"name":"A","position":2} fails on openMarketCount, while the absent optional
        // keys simply stay null.
        return CompetitionDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            country = country,
            displayImage = displayImage,
            allSportsTop = allSportsTop,
            sportTop = sportTop,
            openMarketCount = openMarketCount ?: throw Util.missingProperty("openMarketCount", "openMarketCount", reader),
            seasonId = seasonId,
            hasOutright = hasOutright,
            hasOnlyOutright = hasOnlyOutright,
        )
    }

    override fun toJson(writer: JsonWriter, value: CompetitionDto?) {
        // Null is rejected rather than written as JSON null; a caller that needs null output wraps
        // the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("country")
        countryDtoAdapter.toJson(writer, value.country)
        writer.name("displayImage")
        booleanAdapter.toJson(writer, value.displayImage)
        writer.name("allSportsTop")
        topDtoAdapter.toJson(writer, value.allSportsTop)
        writer.name("sportTop")
        topDtoAdapter.toJson(writer, value.sportTop)
        writer.name("openMarketCount")
        intAdapter.toJson(writer, value.openMarketCount)
        // The wire name is written, not the property name, so the output reads back through the
        // same options list.
        writer.name("betradarSeasonId")
        nullableIntAdapter.toJson(writer, value.seasonId)
        writer.name("ho")
        booleanAdapter.toJson(writer, value.hasOutright)
        writer.name("hoo")
        booleanAdapter.toJson(writer, value.hasOnlyOutright)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length: 21 characters for "GeneratedJsonAdapter(", 14 for the class
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CompetitionDto").append(')')
    }
}
