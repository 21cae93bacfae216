/*
 * Reads and writes IdentifierDto as a JSON object whose id key holds a Long and whose isLive key
 * holds a Boolean. Values are gathered in nullable locals as keys arrive in any order, and the
 * object is built after endObject. The isLive value goes through the local named live and is
 * passed as the DTO's second constructor argument by position.
 */
package com.jaldavex.galsavex.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IdentifierDtoJsonAdapter(moshi: Moshi) : JsonAdapter<IdentifierDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isLive")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isLive")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("IdentifierDto").append(')') }

  override fun fromJson(reader: JsonReader): IdentifierDto {
    var id: Long? = null
    var live: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws immediately; a missing key throws only after the whole
        // object has been read.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> live = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive",
            "isLive", reader)
        -1 -> {
          // Unrecognised keys are dropped with their values, so extra fields in the input do not
          // cause an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IdentifierDto(
        id ?: throw Util.missingProperty("id", "id", reader),
        live ?: throw Util.missingProperty("isLive", "isLive", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: IdentifierDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("isLive")
    booleanAdapter.toJson(writer, value.isLive)
    writer.endObject()
  }
}
