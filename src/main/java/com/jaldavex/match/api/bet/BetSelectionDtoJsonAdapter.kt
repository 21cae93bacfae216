/*
 * Converts BetSelectionDto to and from JSON through Moshi, mapping each snake_case JSON name to
 * its property. The constructor fetches one delegate adapter per value type from the supplied
 * Moshi instance, and both fromJson and toJson route every field through these. Reading fills
 * local holders in any key order and builds the object only once the whole JSON object is
 * consumed, so required-field checks happen at the end. Writing emits the fields in a fixed order.
 */
package com.jaldavex.match.api.bet

import com.jaldavex.scoreboard.dto.ScoreboardDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date
import com.squareup.moshi.internal.Util

/**
 * Holds its delegate adapters for its whole lifetime, so one instance can be reused for every read
 * and write.
 */
public class BetSelectionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BetSelectionDto>() {
  /**
   * The index order here must match the when branches in fromJson. selectName returns the position
   * of a matched name, so "match_id" gives 7, and it returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "odds", "result",
      "selection_label", "winning_selection_label", "market_label", "match_label", "match_id",
      "match_status", "sport_label", "contestant1", "contestant2", "sport_id", "competition_label",
      "is_mbb_eligible", "is_boosted_odd", "scoreboard", "match_date_utc", "has_live_streaming")

  /**
   * The last argument of each lookup only names the property in error messages. Long::class.java
   * is the primitive type, and this adapter is shared by id, matchId and sportId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "odds")

  /**
   * String adapters are nullable in Moshi, so a JSON null yields null here. The nullable and
   * non-null string fields share the same lookup and differ only in how fromJson treats that null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "result")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "selectionLabel")

  /**
   * javaObjectType asks for the boxed Boolean, whose Moshi adapter accepts JSON null.
   * booleanAdapter below uses the primitive type for the two required flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isMbbEligible")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isBoostedOdd")

  private val scoreboardAdapter: JsonAdapter<ScoreboardDto?> =
      moshi.adapter(ScoreboardDto::class.java, emptySet(), "scoreboard")

  /**
   * Core Moshi has no built-in Date adapter, so the Moshi passed in must supply one, or this
   * lookup throws when the adapter is constructed.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "matchDate")

  public override fun fromJson(reader: JsonReader): BetSelectionDto {
    // Every holder starts as null, so after the loop null means either that the key was absent or,
    // for optional fields, that the JSON value was null; the two cases are not told apart.
    var id: Long? = null
    var odds: Double? = null
    var result: String? = null
    var selectionLabel: String? = null
    var winningSelectionLabel: String? = null
    var marketLabel: String? = null
    var matchLabel: String? = null
    var matchId: Long? = null
    var matchStatus: String? = null
    var sportLabel: String? = null
    var contestant1: String? = null
    var contestant2: String? = null
    var sportId: Long? = null
    var competitionLabel: String? = null
    var isMbbEligible: Boolean? = null
    var isBoostedOdd: Boolean? = null
    var scoreboard: ScoreboardDto? = null
    var matchDate: Date? = null
    var hasLiveStreaming: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value, since each branch simply reassigns its
      // holder.
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          odds = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("odds", "odds", reader)
        }
        2 -> {
          result = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // A required field with an explicit JSON null fails here at once with unexpectedNull;
          // for example, "selection_label": null names both selectionLabel and selection_label in
          // the error.
          selectionLabel = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("selectionLabel", "selection_label", reader)
        }
        4 -> {
          winningSelectionLabel = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          marketLabel = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("marketLabel", "market_label", reader)
        }
        6 -> {
          matchLabel = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("matchLabel", "match_label", reader)
        }
        7 -> {
          matchId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchId", "match_id",
              reader)
        }
        8 -> {
          matchStatus = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("matchStatus", "match_status", reader)
        }
        9 -> {
          sportLabel = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("sportLabel", "sport_label", reader)
        }
        10 -> {
          contestant1 = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          contestant2 = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          sportId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sportId", "sport_id",
              reader)
        }
        13 -> {
          competitionLabel = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("competitionLabel", "competition_label", reader)
        }
        14 -> {
          isMbbEligible = nullableBooleanAdapter.fromJson(reader)
        }
        15 -> {
          isBoostedOdd = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isBoostedOdd", "is_boosted_odd", reader)
        }
        16 -> {
          scoreboard = scoreboardAdapter.fromJson(reader)
        }
        17 -> {
          matchDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchDate",
              "match_date_utc", reader)
        }
        18 -> {
          hasLiveStreaming = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("hasLiveStreaming", "has_live_streaming", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value must be skipped so the reader lands on the next key, and
          // nested objects or arrays under unknown keys are consumed whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields missing from the JSON are detected only now, after endObject, and reported
    // through missingProperty, while optional ones pass through as null.
    return BetSelectionDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        odds = odds ?: throw Util.missingProperty("odds", "odds", reader),
        result = result,
        selectionLabel = selectionLabel ?: throw Util.missingProperty("selectionLabel", "selection_label", reader),
        winningSelectionLabel = winningSelectionLabel,
        marketLabel = marketLabel ?: throw Util.missingProperty("marketLabel", "market_label", reader),
        matchLabel = matchLabel ?: throw Util.missingProperty("matchLabel", "match_label", reader),
        matchId = matchId ?: throw Util.missingProperty("matchId", "match_id", reader),
        matchStatus = matchStatus ?: throw Util.missingProperty("matchStatus", "match_status", reader),
        sportLabel = sportLabel ?: throw Util.missingProperty("sportLabel", "sport_label", reader),
        contestant1 = contestant1,
        contestant2 = contestant2,
        sportId = sportId ?: throw Util.missingProperty("sportId", "sport_id", reader),
        competitionLabel = competitionLabel ?: throw Util.missingProperty("competitionLabel", "competition_label", reader),
        isMbbEligible = isMbbEligible,
        isBoostedOdd = isBoostedOdd ?: throw Util.missingProperty("isBoostedOdd", "is_boosted_odd", reader),
        scoreboard = scoreboard,
        matchDate = matchDate ?: throw Util.missingProperty("matchDate", "match_date_utc", reader),
        hasLiveStreaming = hasLiveStreaming ?: throw Util.missingProperty("hasLiveStreaming", "has_live_streaming", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BetSelectionDto?) {
    // The non-null type means this adapter itself refuses null, so callers writing a nullable
    // value need nullSafe(), as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)

    writer.name("odds")
    doubleAdapter.toJson(writer, value.odds)

    // For null optional fields, the name and a null are passed to the writer, and whether the pair
    // appears in the output depends on the writer's serializeNulls setting.
    writer.name("result")
    nullableStringAdapter.toJson(writer, value.result)

    writer.name("selection_label")
    stringAdapter.toJson(writer, value.selectionLabel)

    writer.name("winning_selection_label")
    nullableStringAdapter.toJson(writer, value.winningSelectionLabel)

    writer.name("market_label")
    stringAdapter.toJson(writer, value.marketLabel)

    writer.name("match_label")
    stringAdapter.toJson(writer, value.matchLabel)

    writer.name("match_id")
    longAdapter.toJson(writer, value.matchId)

    writer.name("match_status")
    stringAdapter.toJson(writer, value.matchStatus)

    writer.name("sport_label")
    stringAdapter.toJson(writer, value.sportLabel)

    writer.name("contestant1")
    nullableStringAdapter.toJson(writer, value.contestant1)

    writer.name("contestant2")
    nullableStringAdapter.toJson(writer, value.contestant2)

    writer.name("sport_id")
    longAdapter.toJson(writer, value.sportId)

    writer.name("competition_label")
    stringAdapter.toJson(writer, value.competitionLabel)

    writer.name("is_mbb_eligible")
    nullableBooleanAdapter.toJson(writer, value.isMbbEligible)

    writer.name("is_boosted_odd")
    booleanAdapter.toJson(writer, value.isBoostedOdd)

    writer.name("scoreboard")
    scoreboardAdapter.toJson(writer, value.scoreboard)

    writer.name("match_date_utc")
    dateAdapter.toJson(writer, value.matchDate)

    writer.name("has_live_streaming")
    booleanAdapter.toJson(writer, value.hasLiveStreaming)

    writer.endObject()
  }

  /**
   * The capacity of 37 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 15 for "BetSelectionDto" and 1 for ')'.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BetSelectionDto").append(')')
    }
}
