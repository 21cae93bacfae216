/*
 * Converts BonusDetailDto to and from a JSON object whose for_universe key maps to the universes
 * property. Parsing fills two nullable locals while it walks the keys, then requires both before
 * it constructs the DTO. Writing always emits amount first and for_universe second.
 */
package com.jaldavex.data.balance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BonusDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BonusDetailDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "for_universe")
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")
  /**
   * Types.newParameterizedType keeps the String element type, so Moshi returns an adapter for a
   * list of strings rather than a raw list.
   */
  private val universesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "universes")

  override fun fromJson(reader: JsonReader): BonusDetailDto {
      reader.beginObject()
      var amount: Double? = null
      var universes: List<String>? = null
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
              // A JSON null for either key throws at once instead of being treated as absent. For
              // example, "for_universe": null fails, while an empty array [] is accepted.
              1 -> universes = universesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("universes",
                  "for_universe", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return BonusDetailDto(
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          universes = universes ?: throw Util.missingProperty("universes", "for_universe", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: BonusDetailDto?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
      writer.beginObject()
      writer.name("amount")
      doubleAdapter.toJson(writer, value_.amount)
      writer.name("for_universe")
      universesAdapter.toJson(writer, value_.universes)
      writer.endObject()
  }

  override fun toString(): String {
      return "GeneratedJsonAdapter(BonusDetailDto)"
  }

}
