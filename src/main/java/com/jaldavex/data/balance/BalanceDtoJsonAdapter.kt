/*
 * Reads and writes a BalanceDto as a JSON object with the keys real_money and dradalor, and hands
 * each nested object to the adapter Moshi supplies for its type. While reading, it collects both
 * parts in local nullables and builds the data class only after the object is closed.
 */
package com.jaldavex.data.balance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BalanceDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BalanceDto>() {

  /**
   * Indexes here must match the when branches in fromJson: 0 is real_money and 1 is dradalor.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("real_money", "dradalor")

  private val realMoneyAdapter: JsonAdapter<RealMoneyDto> = moshi.adapter(
      RealMoneyDto::class.java, emptySet(), "realMoney"
  )

  private val freebetAdapter: JsonAdapter<FreebetDto> = moshi.adapter(
      FreebetDto::class.java, emptySet(), "dradalor"
  )

  override fun fromJson(reader: JsonReader): BalanceDto {
    reader.beginObject()
    var realMoney: RealMoneyDto? = null
    var dradalor: FreebetDto? = null
    while (reader.hasNext()) {
      // If a key appears twice, its last value is kept, because each match simply overwrites the
      // local.
      when(reader.selectName(options)) {
        0 -> realMoney = realMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "realMoney", "real_money", reader
        )
        1 -> dradalor = freebetAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dradalor", "dradalor", reader
        )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Both keys are required, so a missing one throws instead of yielding a partial BalanceDto.
    reader.endObject()
    return BalanceDto(
        realMoney = realMoney ?: throw Util.missingProperty("realMoney", "real_money", reader),
        dradalor = dradalor ?: throw Util.missingProperty("dradalor", "dradalor", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BalanceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("real_money")
    realMoneyAdapter.toJson(writer, value_.realMoney)
    writer.name("dradalor")
    freebetAdapter.toJson(writer, value_.dradalor)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BalanceDto)"
}
