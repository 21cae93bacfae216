/*
 * Reads and writes LiveDataDto JSON with Moshi. The live_id number and the scoreboard object are
 * handed to adapters obtained from the shared Moshi instance. fromJson collects both fields in one
 * pass over the object and skips unknown names. It builds the DTO only after endObject, and throws
 * when either field is missing or explicitly null.
 */
package com.jaldavex.scoreboard.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LiveDataDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiveDataDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("live_id", "scoreboard")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "liveId")

  private val scoreboardDtoAdapter: JsonAdapter<ScoreboardDto> =
      moshi.adapter(ScoreboardDto::class.java, emptySet(), "scoreboard")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LiveDataDto").append(')') }

  override fun fromJson(reader: JsonReader): LiveDataDto {
    var liveId: Long? = null
    var scoreboard: ScoreboardDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options: 0 for live_id, 1 for scoreboard, or -1 for
      // anything else.
      when (reader.selectName(options)) {
        0 -> {
          // live_id
          liveId = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("liveId", "live_id", reader)
        }
        1 -> {
          // scoreboard
          scoreboard = scoreboardDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("scoreboard", "scoreboard", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins, since each branch simply overwrites its local.
    return LiveDataDto(
        liveId = liveId ?: throw Util.missingProperty("liveId", "live_id", reader),
        scoreboard = scoreboard ?: throw Util.missingProperty("scoreboard", "scoreboard", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: LiveDataDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("live_id")
    longAdapter.toJson(writer, value_.liveId)
    writer.name("scoreboard")
    scoreboardDtoAdapter.toJson(writer, value_.scoreboard)
    writer.endObject()
  }
}
