/*
 * Reads and writes UnifiedCompetitionDto as JSON through Moshi, sending each key's value to a
 * per-type adapter that is resolved once at construction. fromJson collects values into locals and
 * uses a bitmask to record whether displayImage appeared. If it appeared, the plain constructor is
 * called. Otherwise a defaults constructor, found by reflection and cached in constructorRef,
 * supplies false. toJson writes the same eleven keys back in declaration order.
 */
package com.jaldavex.androidsportmodule.domain.models

import com.jaldavex.sport.api.CompetitionEventLightDto
import com.jaldavex.sport.api.CountryDto
import com.jaldavex.sport.api.UnifiedSportDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnifiedCompetitionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UnifiedCompetitionDto>() {

    /**
     * Each position in this list is the index selectName returns, and the when branches in
     * fromJson depend on it. Inserting or reordering a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", // 0
        "name", // 1
        "position", // 2
        "sport", // 3
        "unifiedEvents", // 4
        "displayImage", // 5
        "betradarSeasonId", // 6
        "ho", // 7
        "hoo", // 8
        "country", // 9
        "eventsOrdered", // 10
    )
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    /**
     * Shared by position and seasonId; the boxed Int type lets it read and write JSON null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "position")
    private val unifiedSportDtoAdapter =
        moshi.adapter<UnifiedSportDto?>(UnifiedSportDto::class.java, emptySet(), "sport")
    private val sportEventListAdapter = moshi.adapter<List<SportEventDto>?>(
        Types.newParameterizedType(List::class.java, SportEventDto::class.java),
        emptySet(),
        "unifiedEvents"
    )
    /**
     * Shared by displayImage, ho and hoo; the boxed Boolean type lets each of them be null.
     */
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "displayImage")
    private val countryDtoAdapter =
        moshi.adapter<CountryDto?>(CountryDto::class.java, emptySet(), "country")
    private val eventLightListAdapter = moshi.adapter<List<CompetitionEventLightDto>?>(
        Types.newParameterizedType(List::class.java, CompetitionEventLightDto::class.java),
        emptySet(), "eventsOrdered"
    )

    @Volatile
    private var constructorRef: Constructor<UnifiedCompetitionDto>? = null

    override fun fromJson(reader: JsonReader): UnifiedCompetitionDto {
        var id: Int? = null
        var name: String? = null
        var position: Int? = null
        var sport: UnifiedSportDto? = null
        var unifiedEvents: List<SportEventDto>? = null
        var displayImage: Boolean? = null
        var seasonId: Int? = null
        var hasOutright: Boolean? = null
        var hasOnlyOutright: Boolean? = null
        var country: CountryDto? = null
        var eventsOrdered: List<CompetitionEventLightDto>? = null
        // A cleared bit marks a parameter read from JSON instead of taking its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its local, so the last occurrence wins.
            when (reader.selectName(options)) {
                // A JSON null for id or name fails here and names the property; a missing key is
                // only caught at construction.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                2 -> position = nullableIntAdapter.fromJson(reader)
                3 -> sport = unifiedSportDtoAdapter.fromJson(reader)
                4 -> unifiedEvents = sportEventListAdapter.fromJson(reader)
                5 -> {
                    displayImage = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 5 (displayImage's parameter position) marks the value as
                    // supplied even when it is null. This is why an explicit null is kept rather
                    // than replaced by false.
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> seasonId = nullableIntAdapter.fromJson(reader)
                7 -> hasOutright = nullableBooleanAdapter.fromJson(reader)
                8 -> hasOnlyOutright = nullableBooleanAdapter.fromJson(reader)
                9 -> country = countryDtoAdapter.fromJson(reader)
                10 -> eventsOrdered = eventLightListAdapter.fromJson(reader)
                -1 -> {
                    // The name must be skipped before the value so the reader lands on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 starts at -1, with every bit set. Reading displayImage leaves (1 shl 5).inv(),
        // which is -33, and only then can every argument go straight to the plain constructor.
        if (mask0 == (1 shl 5).inv()) {
            // id is checked before name, so when both are missing the error names id.
            return UnifiedCompetitionDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                position = position,
                sport = sport,
                unifiedEvents = unifiedEvents,
                displayImage = displayImage,
                seasonId = seasonId,
                hasOutright = hasOutright,
                hasOnlyOutright = hasOnlyOutright,
                country = country,
                eventsOrdered = eventsOrdered,
            )
        }
        // Some defaulted parameters are missing, so the defaults constructor is used
        val localConstructor = this.constructorRef
            ?: UnifiedCompetitionDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaObjectType,
                UnifiedSportDto::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                CountryDto::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The types in the lookup above must match the data class constructor exactly, followed by
        // the Int mask and the marker; any change to the property list makes the lookup throw.
        // Here mask0 is still -1, so bit 5 makes displayImage take its default of false, and the
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            position,
            sport,
            unifiedEvents,
            displayImage,
            seasonId,
            hasOutright,
            hasOnlyOutright,
            country,
            eventsOrdered,
            mask0,
            null
        )
    }

    /**
     * Each property is written under the key fromJson reads, including the short ho and hoo keys,
     * so this adapter can read its own output back.
     */
    override fun toJson(writer: JsonWriter, value: UnifiedCompetitionDto?) {
        // A null top-level value is rejected; callers that need to write null must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)
        writer.name("sport")
        unifiedSportDtoAdapter.toJson(writer, value.sport)
        writer.name("unifiedEvents")
        sportEventListAdapter.toJson(writer, value.unifiedEvents)
        writer.name("displayImage")
        nullableBooleanAdapter.toJson(writer, value.displayImage)
        writer.name("betradarSeasonId")
        nullableIntAdapter.toJson(writer, value.seasonId)
        writer.name("ho")
        nullableBooleanAdapter.toJson(writer, value.hasOutright)
        writer.name("hoo")
        nullableBooleanAdapter.toJson(writer, value.hasOnlyOutright)
        writer.name("country")
        countryDtoAdapter.toJson(writer, value.country)
        writer.name("eventsOrdered")
        eventLightListAdapter.toJson(writer, value.eventsOrdered)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 43 is the exact length of the result: 21 characters for the prefix with
        // its parenthesis, 21 for the type name and 1 for the closing parenthesis.
        return StringBuilder(43).run {
            append("GeneratedJsonAdapter(").append("UnifiedCompetitionDto")
            append(')')
            toString()
        }
    }
}
