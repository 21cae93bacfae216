/*
 * Reads and writes CompetitionInfoDto as a JSON object with the keys matchType and roundName,
 * delegating values to Moshi's Int and String adapters. fromJson accepts the keys in any order and
 * skips unknown keys. It builds the object only after the closing brace, so it throws if either
 * key is missing or yields null.
 */
package com.jaldavex.androidsportmodule.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompetitionInfoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompetitionInfoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("matchType", "roundName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "matchType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "roundName")

  override fun fromJson(reader: JsonReader): CompetitionInfoDto {
    // Null here means the key has not been seen yet; if a key repeats, its last value wins.
    var matchType: Int? = null
    var roundName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed.
      when (reader.selectName(options)) {
        // A null from the delegate throws unexpectedNull, which is distinct from missingProperty
        // for an absent key.
        0 -> matchType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchType",
            "matchType", reader)
        1 -> roundName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roundName",
            "roundName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CompetitionInfoDto(
        matchType = matchType ?: throw Util.missingProperty("matchType", "matchType", reader),
        roundName = roundName ?: throw Util.missingProperty("roundName", "roundName", reader)
    )
  }

  /**
   * Writes both keys every time, matchType first, then roundName.
   */
  override fun toJson(writer: JsonWriter, value_: CompetitionInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("matchType")
    intAdapter.toJson(writer, value_.matchType)
    writer.name("roundName")
    stringAdapter.toJson(writer, value_.roundName)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CompetitionInfoDto").append(')') }
}
