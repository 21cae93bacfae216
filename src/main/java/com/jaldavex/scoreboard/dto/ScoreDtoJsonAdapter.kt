/*
 * Converts ScoreDto to and from a JSON object whose two integer keys, contestant1 and contestant2,
 * must both be present and non-null. One Int adapter from Moshi serves both keys. fromJson fills
 * local variables in whatever order the keys arrive and skips unknown keys, while toJson writes
 * the pair in a fixed order.
 */
package com.jaldavex.scoreboard.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScoreDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScoreDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("contestant1", "contestant2")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "contestant1")

  override fun fromJson(reader: JsonReader): ScoreDto {
    var contestant1: Int? = null
    var contestant2: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null fails at once here, but a missing key is only detected after the loop. For
        // example, {"contestant2": 3} fails with a missing-property error for contestant1, and a
        // repeated key keeps its last value.
        0 -> contestant1 = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contestant1",
            "contestant1", reader)
        1 -> contestant2 = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contestant2",
            "contestant2", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the result is built, so the reader is positioned after
    // this object when control returns to the caller.
    reader.endObject()
    return ScoreDto(
        contestant1 ?: throw Util.missingProperty("contestant1", "contestant1",
            reader),
        contestant2 ?: throw Util.missingProperty("contestant2", "contestant2",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ScoreDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contestant1")
    this.intAdapter.toJson(writer, value.contestant1)
    writer.name("contestant2")
    this.intAdapter.toJson(writer, value.contestant2)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ScoreDto").append(')') }
}
