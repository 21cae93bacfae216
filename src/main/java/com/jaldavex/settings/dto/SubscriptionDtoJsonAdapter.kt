/*
 * Reads and writes SubscriptionDto as a JSON object with the keys fequency, status and type.
 * frequency may be null or absent, while status and type must be present and non-null. Both
 * required fields share statusAdapter, a plain String adapter, and frequencyAdapter handles the
 * nullable field. toJson writes all three keys in the same order as the options table.
 */
package com.jaldavex.settings.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubscriptionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionDto>() {
  /**
   * Indices 0, 1 and 2 map to fequency, status and type in the when below, and each key is matched
   * exactly as spelled.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fequency", "status", "type")

  private val frequencyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "frequency")

  private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SubscriptionDto").append(')') }

  public override fun fromJson(reader: JsonReader): SubscriptionDto {
    var frequency: String? = null
    var status: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so a missing fequency key and a null value both yield a
        // null frequency.
        0 -> frequency = frequencyAdapter.fromJson(reader)
        1 -> {
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        2 -> {
          // type reuses statusAdapter because both fields are required strings.
          type = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If status and type are both absent, the status error is thrown first.
    return SubscriptionDto(
        frequency = frequency,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * Null DTOs are rejected; a null frequency is still written under its key.
   */
  public override fun toJson(writer: JsonWriter, value_: SubscriptionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fequency")
    frequencyAdapter.toJson(writer, value_.frequency)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("type")
    statusAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
