/*
 * Converts WinningSelectionResourcesDto to and from JSON objects with Moshi. Reading matches each
 * key against a fixed option table and hands its value to a shared per-type adapter. Each key seen
 * clears one bit of a mask, and unknown keys are skipped. When every key appeared, the primary
 * constructor is called directly. Otherwise the Kotlin default-argument constructor is looked up
 * once by reflection, cached, and given the mask so absent properties take their defaults.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.jaldavex.androidsportmodule.domain.models.Sport
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WinningSelectionResourcesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WinningSelectionResourcesDto>()
{
    /**
     * Option index i matches branch i in fromJson and mask bit i cleared there, so reordering
     * these names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "selectionId", "selectionLabel", "marketLabel",
        "eventLabel", "competitionLabel", "sport",
        "eventId", "liveEventId", "eventStatus",
        "liveEventStatus"
    )
    /**
     * Shared by selectionId, eventId and liveEventId, just as the string adapter below serves all
     * four label properties.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "selectionId")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "selectionLabel")
    private val sportAdapter: JsonAdapter<Sport?> = moshi.adapter(Sport::class.java, emptySet(), "sport")
    private val nullableintAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "eventStatus")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("WinningSelectionResourcesDto").append(')')
    }
    /**
     * Cached after the first read that lacks some key, so reflection runs once; volatile so a
     * constructor stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<WinningSelectionResourcesDto>? = null

    override fun fromJson(reader: JsonReader): WinningSelectionResourcesDto {
        // All bits start set, and bit i is cleared when option i is read, so a bit still set marks
        // a property absent from the input.
        var mask = -1
        reader.beginObject()
        var selectionId: Long? = null
        var selectionLabel: String? = null
        var marketLabel: String? = null
        var eventLabel: String? = null
        var competitionLabel: String? = null
        var sport: Sport? = null
        var eventId: Long? = null
        var liveEventId: Long? = null
        var eventStatus: Int? = null
        var liveEventStatus: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value; clearing a bit that is already
                // clear changes nothing.
                0 -> { selectionId = longAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt() }
                1 -> { selectionLabel = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { marketLabel = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt() }
                3 -> { eventLabel = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt() }
                4 -> { competitionLabel = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt() }
                5 -> { sport = sportAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt() }
                6 -> { eventId = longAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt() }
                7 -> { liveEventId = longAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt() }
                8 -> { eventStatus = nullableintAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt() }
                9 -> { liveEventStatus = nullableintAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt() }
            }
        }
        reader.endObject()
        // 0xFFFFFC00 has the low ten bits clear, meaning all ten keys were present. If only
        // selectionId and sport arrive, mask ends as 0xFFFFFFDE and the path below is taken.
        if (mask == 0xFFFFFC00.toInt()) { return WinningSelectionResourcesDto(
            selectionId, selectionLabel, marketLabel, eventLabel, competitionLabel, sport, eventId,
            liveEventId, eventStatus, liveEventStatus
        )
        }
        // The trailing int and marker parameters select Kotlin's synthetic default-argument
        // constructor rather than the primary one.
        val localConstructor: Constructor<WinningSelectionResourcesDto> = this.constructorRef ?:
        WinningSelectionResourcesDto::class.java.getDeclaredConstructor(
            Long::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, Sport::class.java, Long::class.javaObjectType,
            Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ) .also { this.constructorRef = it }
        // Set mask bits tell that constructor to use the default, here null, for each absent
        // parameter; the marker argument is passed as null.
        return localConstructor.newInstance(
            selectionId, selectionLabel, marketLabel, eventLabel, competitionLabel, sport, eventId,
            liveEventId, eventStatus, liveEventStatus, mask, null
        )
    }

    /**
     * Writes every key in option order, passing null properties to the value adapters instead of
     * omitting them here.
     */
    override fun toJson(writer: JsonWriter, value: WinningSelectionResourcesDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selectionId")
        longAdapter.toJson(writer, value.selectionId)
        writer.name("selectionLabel")
        stringAdapter.toJson(writer, value.selectionLabel)
        writer.name("marketLabel")
        stringAdapter.toJson(writer, value.marketLabel)
        writer.name("eventLabel")
        stringAdapter.toJson(writer, value.eventLabel)
        writer.name("competitionLabel")
        stringAdapter.toJson(writer, value.competitionLabel)
        writer.name("sport")
        sportAdapter.toJson(writer, value.sport)
        writer.name("eventId")
        longAdapter.toJson(writer, value.eventId)
        writer.name("liveEventId")
        longAdapter.toJson(writer, value.liveEventId)
        writer.name("eventStatus")
        nullableintAdapter.toJson(writer, value.eventStatus)
        writer.name("liveEventStatus")
        nullableintAdapter.toJson(writer, value.liveEventStatus)
        writer.endObject()
    }
}
