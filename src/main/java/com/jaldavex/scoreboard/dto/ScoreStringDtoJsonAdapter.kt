/*
 * Reads and writes ScoreStringDto as a JSON object with two string fields, using a single String
 * adapter from Moshi for both. fromJson accepts the keys in any order, ignores unknown ones, and
 * then requires both strings to be present. toJson rejects a null value and writes contestant1
 * before contestant2.
 */
package com.jaldavex.scoreboard.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScoreStringDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScoreStringDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("contestant1", "contestant2")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contestant1")

  override fun fromJson(reader: JsonReader): ScoreStringDto {
    var contestant1: String? = null
    var contestant2: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A key that is explicitly set to null fails here with an unexpected-null error naming
        // that key, instead of being treated as absent.
        0 -> contestant1 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contestant1",
            "contestant1", reader)
        1 -> contestant2 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contestant2",
            "contestant2", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key never appeared, its local variable is still null. So {"contestant1": "2"} reaches
    // this point and throws a missing-property error for contestant2.
    return ScoreStringDto(
        contestant1 = contestant1 ?: throw Util.missingProperty("contestant1", "contestant1",
            reader),
        contestant2 = contestant2 ?: throw Util.missingProperty("contestant2", "contestant2",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ScoreStringDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contestant1")
    this.stringAdapter.toJson(writer, value.contestant1)
    writer.name("contestant2")
    this.stringAdapter.toJson(writer, value.contestant2)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ScoreStringDto").append(')') }
}
