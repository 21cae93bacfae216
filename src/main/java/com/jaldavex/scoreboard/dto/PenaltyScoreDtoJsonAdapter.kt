/*
 * Reads and writes PenaltyScoreDto JSON, whose two team penalty counts share one Int adapter from
 * Moshi. fromJson walks the object once, assigns each count by its index in options and skips any
 * other key. It then passes both counts positionally to the constructor, team 1 first. A key that
 * is absent or null throws.
 */
package com.jaldavex.scoreboard.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PenaltyScoreDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PenaltyScoreDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("penaltyScoreForTeam1", "penaltyScoreForTeam2")

  /**
   * The name penaltyScoreForTeam1 is only the field name handed to Moshi; the same adapter is
   * reused for team 2.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "penaltyScoreForTeam1")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PenaltyScoreDto").append(')') }

  override fun fromJson(reader: JsonReader): PenaltyScoreDto {
    var penaltyScoreForTeam1: Int? = null
    var penaltyScoreForTeam2: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> penaltyScoreForTeam1 = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("penaltyScoreForTeam1", "penaltyScoreForTeam1", reader)
        1 -> penaltyScoreForTeam2 = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("penaltyScoreForTeam2", "penaltyScoreForTeam2", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PenaltyScoreDto(
        penaltyScoreForTeam1 ?: throw
            Util.missingProperty("penaltyScoreForTeam1", "penaltyScoreForTeam1", reader),
        penaltyScoreForTeam2 ?: throw
            Util.missingProperty("penaltyScoreForTeam2", "penaltyScoreForTeam2", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: PenaltyScoreDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in the order options lists them, so a round trip keeps team 1 before team
    // 2.
    writer.beginObject()
    writer.name("penaltyScoreForTeam1")
    intAdapter.toJson(writer, value_.penaltyScoreForTeam1)
    writer.name("penaltyScoreForTeam2")
    intAdapter.toJson(writer, value_.penaltyScoreForTeam2)
    writer.endObject()
  }
}
