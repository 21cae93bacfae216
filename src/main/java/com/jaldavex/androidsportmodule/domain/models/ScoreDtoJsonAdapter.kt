/*
 * Converts between JSON objects and ScoreDto with Moshi, reading and writing the two integer
 * fields contestant1 and contestant2 through one shared Int adapter. Both fields are required when
 * reading: a missing value or a null from the adapter throws instead of producing a partial
 * object, and any other key is skipped.
 */
package com.jaldavex.androidsportmodule.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScoreDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ScoreDto>() {
  /**
   * Indexes match the when branches in fromJson: 0 is contestant1, 1 is contestant2, and -1 from
   * selectName means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contestant1", "contestant2")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "contestant1")

  override fun fromJson(reader: JsonReader): ScoreDto {
    var contestant1: Int? = null
    var contestant2: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contestant1 = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contestant1", "contestant1", reader)
        1 -> contestant2 = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contestant2", "contestant2", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked only after endObject, so a key absent from the whole object, as contestant2 is in
    // {"contestant1": 2}, fails here rather than defaulting.
    return ScoreDto(
        contestant1 = contestant1 ?: throw Util.missingProperty("contestant1", "contestant1", reader),
        contestant2 = contestant2 ?: throw Util.missingProperty("contestant2", "contestant2", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ScoreDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contestant1")
    intAdapter.toJson(writer, value.contestant1)
    writer.name("contestant2")
    intAdapter.toJson(writer, value.contestant2)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("ScoreDto").append(')')
  }
}
