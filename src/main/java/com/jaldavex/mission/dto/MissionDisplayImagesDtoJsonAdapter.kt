/*
 * Reads and writes MissionDisplayImagesDto as a JSON object with four string keys, all handled by
 * one shared string adapter; unknown keys are skipped and a missing key leaves its property null.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MissionDisplayImagesDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MissionDisplayImagesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("large", "medium", "small",
      "x-small")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "large")

  override fun fromJson(reader: JsonReader): MissionDisplayImagesDto {
    var large: String? = null
    var medium: String? = null
    var small: String? = null
    var xsmall: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> large = stringAdapter.fromJson(reader)
        1 -> medium = stringAdapter.fromJson(reader)
        2 -> small = stringAdapter.fromJson(reader)
        3 -> xsmall = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property defaults to null, so passing null for an absent key gives the same object the
    // defaults would, and no presence mask or reflective constructor is needed; a repeated key
    // keeps its last value.
    return MissionDisplayImagesDto(
        large = large,
        medium = medium,
        small = small,
        xsmall = xsmall
    )
  }

  override fun toJson(writer: JsonWriter, value: MissionDisplayImagesDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("large")
    stringAdapter.toJson(writer, value.large)
    writer.name("medium")
    stringAdapter.toJson(writer, value.medium)
    writer.name("small")
    stringAdapter.toJson(writer, value.small)
    writer.name("x-small")
    stringAdapter.toJson(writer, value.xsmall)
    writer.endObject()
  }

  /**
   * 45 matches the result's length: 21 for the prefix, 23 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MissionDisplayImagesDto").append(')') }
}
