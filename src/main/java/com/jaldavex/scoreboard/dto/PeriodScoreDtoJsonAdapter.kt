/*
 * Converts PeriodScoreDto to and from a JSON object with the keys "periodIndex" and "score".
 * fromJson stores each known key in a local variable, skips unknown keys together with their
 * values, and builds the object after the closing brace. toJson always writes both keys in that
 * order. The nested score is read and written through the ScoreDto adapter taken from Moshi, so
 * the rules for parsing a score are set there.
 */
package com.jaldavex.scoreboard.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PeriodScoreDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PeriodScoreDto>() {

  /**
   * Positions 0 and 1 in this list are the cases matched in fromJson, so reordering the names
   * would swap which variable a value is stored in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("periodIndex",
      "score")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "periodIndex")

  private val scoreDtoAdapter: JsonAdapter<ScoreDto> = moshi.adapter(ScoreDto::class.java,
      emptySet(), "score")

  override fun fromJson(reader: JsonReader): PeriodScoreDto {
    var periodIndex: Int? = null
    var score: ScoreDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // periodIndex may be absent or JSON null, and in both cases it stays null in the result.
        0 -> periodIndex = this.nullableIntAdapter.fromJson(reader)
        1 -> score = this.scoreDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
            "score", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PeriodScoreDto(
        periodIndex = periodIndex,
        score = score ?: throw Util.missingProperty("score", "score", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PeriodScoreDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("periodIndex")
    this.nullableIntAdapter.toJson(writer, value.periodIndex)
    writer.name("score")
    this.scoreDtoAdapter.toJson(writer, value.score)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PeriodScoreDto").append(')') }
}
