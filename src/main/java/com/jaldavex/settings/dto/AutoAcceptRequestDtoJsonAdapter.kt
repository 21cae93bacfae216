/*
 * Reads and writes AutoAcceptRequestDto as a JSON object with one string field. fromJson walks the
 * object's names and matches each against the precomputed options table. It hands the value to a
 * String adapter obtained from Moshi and skips any other key. toJson writes the field back through
 * the same adapter. Index 0 in the when branch must stay in step with the name list passed to
 * Options.of.
 */
package com.jaldavex.settings.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AutoAcceptRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutoAcceptRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("autoAcceptType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "autoAcceptType")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AutoAcceptRequestDto").append(')') }

  public override fun fromJson(reader: JsonReader): AutoAcceptRequestDto {
    var autoAcceptType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once instead of leaving the variable unset, so a
          // null value and an absent key raise different errors.
          autoAcceptType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "autoAcceptType", "autoAcceptType", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the variable is still null and this throws missingProperty; if
    // the key appears twice, the last value wins.
    return AutoAcceptRequestDto(
        autoAcceptType = autoAcceptType ?: throw Util.missingProperty("autoAcceptType",
            "autoAcceptType", reader)
    )
  }

  /**
   * A null DTO is refused, so callers that need to write null must wrap this adapter with
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: AutoAcceptRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autoAcceptType")
    stringAdapter.toJson(writer, value_.autoAcceptType)
    writer.endObject()
  }
}
