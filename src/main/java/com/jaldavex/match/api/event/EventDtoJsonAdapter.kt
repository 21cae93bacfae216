/*
 * Converts EventDto to and from JSON with Moshi's streaming reader and writer. Construction asks
 * the given Moshi for one delegate adapter per property type, so nested values such as
 * competitions, markets and dates are handled by whatever adapters that Moshi holds. fromJson
 * walks the object key by key into local nullable slots, then checks the required ones before
 * building the data class. toJson writes every key in declaration order and hands each value to
 * its delegate.
 */
package com.jaldavex.match.api.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.jaldavex.betting.api.GroupMarketDto
import com.jaldavex.betting.api.MarketTypeCategoryDto
import com.jaldavex.match.api.BetradarInfoDto
import com.jaldavex.scoreboard.dto.ScoreboardDto
import com.jaldavex.androidsportmodule.domain.models.ContestantDto
import com.jaldavex.sport.api.EventCompetitionDto
import com.squareup.moshi.`internal`.Util
import java.util.Date

class EventDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventDto>() {

    /**
     * The position of each name here is the branch number selectName returns in fromJson, so
     * reordering or inserting a key means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "is_live",
        "name",
        "has_live_streaming",
        "competition",
        "contestants",
        "hot_markets",
        "market_type_categories",
        "scoreboard",
        "date",
        "grouped_markets",
        "bet_radar_info"
    )

    /**
     * The empty set means no qualifier annotations, and the last argument is the property name
     * Moshi uses in messages if no adapter can be found.
     */
    private val eventIdAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id"
    )

    /**
     * Shared by is_live and has_live_streaming: both are Boolean, so one delegate serves both keys
     * on read and write.
     */
    private val isLiveAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isLive"
    )

    private val eventNameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val competitionAdapter: JsonAdapter<EventCompetitionDto> = moshi.adapter(
        EventCompetitionDto::class.java,
        emptySet(),
        "competition"
    )

    /**
     * List element types are built with Types.newParameterizedType because a Kotlin class literal
     * cannot carry the List type argument at run time.
     */
    private val contestantsAdapter: JsonAdapter<List<ContestantDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ContestantDto::class.java),
        emptySet(),
        "contestants"
    )

    private val hotMarketsAdapter: JsonAdapter<List<HotMarketDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, HotMarketDto::class.java),
        emptySet(),
        "hotMarkets"
    )

    private val marketTypeCategoriesAdapter: JsonAdapter<List<MarketTypeCategoryDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MarketTypeCategoryDto::class.java),
        emptySet(),
        "marketTypeCategories"
    )

    private val scoreboardAdapter: JsonAdapter<ScoreboardDto> = moshi.adapter(
        ScoreboardDto::class.java,
        emptySet(),
        "scoreboard"
    )

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
     * registered or this lookup throws while the adapter is being constructed.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "date"
    )

    private val groupMarketsAdapter: JsonAdapter<List<GroupMarketDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, GroupMarketDto::class.java),
        emptySet(),
        "groupMarkets"
    )

    private val betRadarInfoAdapter: JsonAdapter<BetradarInfoDto> = moshi.adapter(
        BetradarInfoDto::class.java,
        emptySet(),
        "betRadarInfo"
    )

    /**
     * Each local starts null, so after the loop null means the key never appeared. A required key
     * present with a JSON null fails at once through unexpectedNull, while a required key that is
     * absent fails after the loop through missingProperty, so the two cases are reported
     * differently.
     */
    override fun fromJson(reader: JsonReader): EventDto {
        var eventId: Long? = null
        var isLive: Boolean? = null
        var eventName: String? = null
        var hasLiveStreaming: Boolean? = null
        var competition: EventCompetitionDto? = null
        var contestants: List<ContestantDto>? = null
        var hotMarkets: List<HotMarketDto>? = null
        var marketTypeCategories: List<MarketTypeCategoryDto>? = null
        var scoreboard: ScoreboardDto? = null
        var date: Date? = null
        var groupMarkets: List<GroupMarketDto>? = null
        var betRadarInfo: BetradarInfoDto? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // For example, the key "date" matches index 9 and is routed to dateAdapter; a key that
            // repeats simply overwrites the earlier value, because every branch reassigns its
            // local.
            when (reader.selectName(options)) {
                0 -> eventId = eventIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> isLive = isLiveAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isLive", "is_live", reader)
                2 -> eventName = eventNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                3 -> hasLiveStreaming = isLiveAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasLiveStreaming", "has_live_streaming", reader)
                4 -> competition = competitionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("competition", "competition", reader)
                // Optional fields accept JSON null and stay null, so their results are stored as
                // returned with no check.
                5 -> contestants = contestantsAdapter.fromJson(reader)
                6 -> hotMarkets = hotMarketsAdapter.fromJson(reader)
                7 -> marketTypeCategories = marketTypeCategoriesAdapter.fromJson(reader)
                8 -> scoreboard = scoreboardAdapter.fromJson(reader)
                9 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date",
                    "date",
                    reader
                )
                10 -> groupMarkets = groupMarketsAdapter.fromJson(reader)
                11 -> betRadarInfo = betRadarInfoAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its whole value, nested objects included, are
                    // skipped, so the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required keys are checked in this fixed order and the first missing one is reported; an
        // object lacking both name and date reports name.
        if (eventId == null) throw Util.missingProperty("id", "id", reader)
        if (isLive == null) throw Util.missingProperty("isLive", "is_live", reader)
        if (eventName == null) throw Util.missingProperty("name", "name", reader)
        if (hasLiveStreaming == null) throw Util.missingProperty(
            "hasLiveStreaming",
            "has_live_streaming",
            reader
        )
        if (competition == null) throw Util.missingProperty(
            "competition",
            "competition",
            reader
        )
        if (date == null) throw Util.missingProperty("date", "date", reader)

        // Smart casts from the null checks above let the required locals pass as non-null
        // constructor arguments.
        return EventDto(
            eventId,
            isLive,
            eventName,
            hasLiveStreaming,
            competition,
            contestants,
            hotMarkets,
            marketTypeCategories,
            scoreboard,
            date,
            groupMarkets,
            betRadarInfo
        )
    }

    /**
     * Only a null event is rejected here; the nullable fields inside it are passed to their
     * delegates as they are.
     */
    override fun toJson(writer: JsonWriter, value: EventDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, using the wire names rather than the
        // property names.
        writer.beginObject()
        writer.name("id")
        eventIdAdapter.toJson(writer, value.id)
        writer.name("is_live")
        isLiveAdapter.toJson(writer, value.isLive)
        writer.name("name")
        eventNameAdapter.toJson(writer, value.name)
        writer.name("has_live_streaming")
        isLiveAdapter.toJson(writer, value.hasLiveStreaming)
        writer.name("competition")
        competitionAdapter.toJson(writer, value.competition)
        writer.name("contestants")
        // Optional values go to their delegates even when null; whether a null key then appears in
        // the output depends on the writer's serializeNulls setting.
        contestantsAdapter.toJson(writer, value.contestants)
        writer.name("hot_markets")
        hotMarketsAdapter.toJson(writer, value.hotMarkets)
        writer.name("market_type_categories")
        marketTypeCategoriesAdapter.toJson(writer, value.marketTypeCategories)
        writer.name("scoreboard")
        scoreboardAdapter.toJson(writer, value.scoreboard)
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.name("grouped_markets")
        groupMarketsAdapter.toJson(writer, value.groupMarkets)
        writer.name("bet_radar_info")
        betRadarInfoAdapter.toJson(writer, value.betRadarInfo)
        writer.endObject()
    }

    /**
     * The fixed label built here is exactly 30 characters long, so with this initial capacity the
     * builder never has to grow.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("EventDto").append(')')
    }
}
