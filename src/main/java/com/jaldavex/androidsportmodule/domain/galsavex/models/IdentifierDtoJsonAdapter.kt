/*
 * Reads and writes IdentifierDto as a JSON object with the keys id and isLive, both required.
 * fromJson keeps the last value seen for each key and skips unknown keys. It throws when either
 * key is absent or its adapter yields null. toJson writes both keys in that order.
 */
package com.jaldavex.androidsportmodule.domain.galsavex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IdentifierDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentifierDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isLive")

  /**
   * Built for the primitive long type, yet fromJson still checks the result for null so that the
   * failure names the key.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isLive")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("IdentifierDto").append(')') 
  }

  public override fun fromJson(reader: JsonReader): IdentifierDto {
    var id: Long? = null
    var isLive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive",
              "isLive", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is reported here with missingProperty, only after the whole object
    // has been consumed.
    return IdentifierDto(
        id ?: throw Util.missingProperty("id", "id", reader),
        isLive ?: throw Util.missingProperty("isLive", "isLive", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: IdentifierDto?) {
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
