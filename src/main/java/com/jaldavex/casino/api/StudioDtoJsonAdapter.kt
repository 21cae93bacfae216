/*
 * Converts StudioDto to and from a JSON object with "id" and "label" keys using Moshi. Reading
 * matches each key against a prebuilt options table, hands values to per-field adapters, skips
 * unknown keys and fails if either field is null or absent. Writing emits both fields in a fixed
 * order.
 */
package com.jaldavex.casino.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StudioDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StudioDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val labelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  public override fun fromJson(reader: JsonReader): StudioDto {
    var id: Int? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for id, 1 for label), or -1 for any name
      // not in the table.
      when (reader.selectName(this.options)) {
        0 -> id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> label = this.labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
            "label", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required, so a missing key throws here, only after the whole object has been
    // consumed.
    return StudioDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StudioDto?): Unit {
    // This adapter never writes a JSON null itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.idAdapter.toJson(writer, value_.id)
    writer.name("label")
    this.labelAdapter.toJson(writer, value_.label)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("StudioDto").append(')') }
}
