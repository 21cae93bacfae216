/*
 * Converts between a JSON object with seven snake_case keys and WinningSelectionDto, and treats
 * all seven as required non-null values. fromJson stores each key in a local nullable and builds
 * the DTO only after the object closes, so the keys may arrive in any order. toJson writes the
 * same seven keys in a fixed order. The three child adapters are resolved once from the Moshi
 * instance at construction and are shared by both directions.
 */
package com.jaldavex.winnings.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class WinningSelectionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WinningSelectionDto>() {

    /**
     * Each name's index here is the branch number it selects in fromJson's when, so reordering or
     * inserting a name changes which field a key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "selection_name",
        "bet_status",
        "event_name",
        "sport_id",
        "competition_name",
        "event_date",
        "market_name",
    )

    private val selectionNameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "selectionName")
    private val sportIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "sportId")
    private val eventDateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "eventDate")

    /**
     * A JSON null on any known key throws at once through unexpectedNull, which names both the
     * property and the JSON key. A key that never appears leaves its local null and fails later
     * through missingProperty. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): WinningSelectionDto {
        var selectionName: String? = null
        var betStatus: String? = null
        var eventName: String? = null
        var sportId: Int? = null
        var competitionName: String? = null
        var eventDate: Date? = null
        var marketName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectionNameAdapter is the String adapter for all five string fields, not only
                // selection_name.
                0 -> selectionName = selectionNameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "selectionName", "selection_name", reader,
                    )
                1 -> betStatus = selectionNameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("betStatus", "bet_status", reader)
                2 -> eventName = selectionNameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventName", "event_name", reader)
                3 -> sportId = sportIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sportId", "sport_id", reader)
                4 -> competitionName = selectionNameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("competitionName", "competition_name", reader)
                5 -> eventDate = eventDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventDate", "event_date", reader)
                6 -> marketName = selectionNameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("marketName", "market_name", reader)
                -1 -> {
                    // A key not in options gives -1, and both the name and its whole value,
                    // including any nested object or array, are skipped, so unknown keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the checks below, so a missing key is reported only after
        // the whole object has been read.
        reader.endObject()

        // For example, an object that has every key except "sport_id" reaches here with sportId
        // null and throws missingProperty for sportId/sport_id, so no DTO is ever built with a
        // default value.
        return WinningSelectionDto(
            selectionName = selectionName
                ?: throw Util.missingProperty("selectionName", "selection_name", reader),
            betStatus = betStatus
                ?: throw Util.missingProperty("betStatus", "bet_status", reader),
            eventName = eventName
                ?: throw Util.missingProperty("eventName", "event_name", reader),
            sportId = sportId
                ?: throw Util.missingProperty("sportId", "sport_id", reader),
            competitionName = competitionName
                ?: throw Util.missingProperty("competitionName", "competition_name", reader),
            eventDate = eventDate
                ?: throw Util.missingProperty("eventDate", "event_date", reader),
            marketName = marketName
                ?: throw Util.missingProperty("marketName", "market_name", reader),
        )
    }

    /**
     * A null value throws NullPointerException instead of writing JSON null, and callers that need
     * null must wrap the adapter with nullSafe(). Every field is written, in the same order as
     * options.
     */
    override fun toJson(writer: JsonWriter, value: WinningSelectionDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selection_name")
        selectionNameAdapter.toJson(writer, value.selectionName)
        writer.name("bet_status")
        selectionNameAdapter.toJson(writer, value.betStatus)
        writer.name("event_name")
        selectionNameAdapter.toJson(writer, value.eventName)
        writer.name("sport_id")
        sportIdAdapter.toJson(writer, value.sportId)
        writer.name("competition_name")
        selectionNameAdapter.toJson(writer, value.competitionName)
        writer.name("event_date")
        eventDateAdapter.toJson(writer, value.eventDate)
        writer.name("market_name")
        selectionNameAdapter.toJson(writer, value.marketName)
        writer.endObject()
    }

    /**
     * A capacity of 41 is the exact length of "GeneratedJsonAdapter(WinningSelectionDto)" (21 + 19
     * + 1), so the builder never has to grow.
     */
    override fun toString(): String {
        return StringBuilder(41)
            .append("GeneratedJsonAdapter(")
            .append("WinningSelectionDto")
            .append(')')
            .toString()
    }
}
