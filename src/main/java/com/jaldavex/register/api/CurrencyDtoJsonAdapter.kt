/*
 * Converts CurrencyDto to and from a JSON object with four string fields, all read and written
 * through one string adapter from Moshi. fromJson rejects a key whose value is null as soon as it
 * is read, and after the object closes it rejects any key that never appeared. Because no field
 * has a default, the constructor is always called directly and no mask or reflection is needed.
 * toJson writes the four fields back in a fixed order.
 */
package com.jaldavex.register.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrencyDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrencyDto>() {
  /**
   * The cases in fromJson follow the positions in this list, from 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "symbol",
      "shortSymbol")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): CurrencyDto {
    var code: String? = null
    var label: String? = null
    var symbol: String? = null
    var shortSymbol: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with an exception naming the property, since none of
        // the four properties accepts null.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol",
            "symbol", reader)
        3 -> shortSymbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortSymbol", "shortSymbol", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed, name and value, and then ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so that property's missingProperty
    // exception is thrown; a repeated key simply keeps the last value read.
    return CurrencyDto(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        shortSymbol = shortSymbol ?: throw Util.missingProperty("shortSymbol", "shortSymbol",
            reader)
    )
  }

  /**
   * Throws on a null value; wrap with nullSafe() to allow null.
   */
  override fun toJson(writer: JsonWriter, value: CurrencyDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("shortSymbol")
    stringAdapter.toJson(writer, value.shortSymbol)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CurrencyDto").append(')') }
}
