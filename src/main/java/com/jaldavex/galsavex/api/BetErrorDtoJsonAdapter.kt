/*
 * Converts BetErrorDto to and from a JSON object with the keys code and userMessage. Reading walks
 * the object once and stores each value in a nullable local, so the keys may come in any order.
 * The DTO is built only after the closing brace. Writing emits both keys in a fixed order.
 */
package com.jaldavex.galsavex.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BetErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BetErrorDto>() {
  /**
   * Positions in this list are the selectName results handled in fromJson, so reordering the names
   * changes which branch reads which field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "userMessage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userMessage")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BetErrorDto").append(')') }

  override fun fromJson(reader: JsonReader): BetErrorDto {
    var code: Int? = null
    var userMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while an absent key is caught later by the
        // missingProperty check.
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> userMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "userMessage", "userMessage", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BetErrorDto(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        userMessage = userMessage ?: throw Util.missingProperty("userMessage", "userMessage",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BetErrorDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("userMessage")
    stringAdapter.toJson(writer, value.userMessage)
    writer.endObject()
  }
}
