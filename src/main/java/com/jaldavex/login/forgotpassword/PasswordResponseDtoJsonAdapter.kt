/*
 * Converts PasswordResponseDto to and from a one-field JSON object. Reading matches keys against a
 * one-entry options table, sends "error" to a nullable string adapter and skips other keys;
 * writing emits that one field.
 */
package com.jaldavex.login.forgotpassword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("Unused", "RedundantVisibilityModifier")
class PasswordResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PasswordResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "error")

  override fun fromJson(reader: JsonReader): PasswordResponseDto {
    // Stays null when the key is absent.
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated error key keeps the last value.
        0 -> error = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the unmatched value too, so the loop stays aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PasswordResponseDto(
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value: PasswordResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  override fun toString(): String {
    // 41 only presizes the builder.
    return buildString(41) {
      append("GeneratedJsonAdapter(").append("PasswordResponseDto").append(')')
    }
  }
}
