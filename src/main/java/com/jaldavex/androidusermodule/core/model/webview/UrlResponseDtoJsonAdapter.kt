/*
 * Converts between JSON and UrlResponseDto through Moshi's streaming reader and writer, passing
 * the url value to Moshi's String adapter. Reading needs a non-null "url" value and skips every
 * other key. Writing emits an object with only that key, and toString returns a fixed label whose
 * builder capacity of 36 matches its length.
 */
package com.jaldavex.androidusermodule.core.model.webview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UrlResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UrlResponseDto>() {

  private val options: JsonReader.Options =
    JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): UrlResponseDto {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails at once rather than leaving url unset; if "url" repeats, the
          // last value wins.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "url",
            "url",
            reader
          )
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If url is still null here, the key never appeared, so a missing-property error is raised.
    return UrlResponseDto(
      url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: UrlResponseDto?
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String {
    return StringBuilder(36)
      .append("GeneratedJsonAdapter(")
      .append("UrlResponseDto")
      .append(')')
      .toString()
  }
}
