/*
 * Maps the dradalor JSON object to FreebetDto, reading only total_balance and skipping every other
 * key along with its value. total_balance must be present and non-null, or parsing throws. Writing
 * emits an object with that single key.
 */
package com.jaldavex.data.balance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FreebetDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FreebetDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("total_balance")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
      Double::class.java, emptySet(), "totalBalance"
  )

  override fun fromJson(reader: JsonReader): FreebetDto {
    reader.beginObject()
    var totalBalance: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalBalance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "totalBalance", "total_balance", reader
        )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For {"total_balance": 12.5, "expires": "x"}, the expires name and its string are both
          // skipped, and the result holds 12.5.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If endObject is reached with no total_balance seen, as with an empty object {},
    // missingProperty throws.
    return FreebetDto(
        totalBalance = totalBalance ?: throw Util.missingProperty(
            "totalBalance", "total_balance", reader
        )
    )
  }

  override fun toJson(writer: JsonWriter, value_: FreebetDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_balance")
    doubleAdapter.toJson(writer, value_.totalBalance)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DradalorDto)"
}
