/*
 * Reads and writes MissionDisplayMyBetsDto with Moshi without a defaults mask. fromJson starts
 * every field at null, fills the fields whose keys match the options table, skips unknown keys and
 * then calls the constructor directly. toJson writes all three keys, nulls included.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MissionDisplayMyBetsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MissionDisplayMyBetsDto>() {
  /**
   * The order here sets the indices that selectName returns: 0 is title, 1 is status and 2 is
   * body. Keep it in step with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "status", "body")

  /**
   * One nullable String adapter serves all three fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): MissionDisplayMyBetsDto {
    var title: String? = null
    var status: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> status = stringAdapter.fromJson(reader)
        2 -> body = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The locals start at null, the same value as the declared defaults, so a missing key gives
    // the same result as the default would.
    return MissionDisplayMyBetsDto(
        title = title,
        status = status,
        body = body
    )
  }

  override fun toJson(writer: JsonWriter, value: MissionDisplayMyBetsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.endObject()
  }

  /**
   * 45 is the length of "GeneratedJsonAdapter(MissionDisplayEvtaVioDto)".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MissionDisplayEvtaVioDto").append(')') }
}
