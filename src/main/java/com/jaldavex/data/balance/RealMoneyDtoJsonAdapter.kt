/*
 * Converts RealMoneyDto to and from JSON, matching four snake_case keys to properties by their
 * position in the options list. One Double adapter is shared by the three numeric fields, and a
 * list adapter parses bonus_detail by handing each element to the BonusDetailDto adapter. Every
 * field is required and non-null. Key order in the input does not matter, but output always
 * follows the declared order.
 */
package com.jaldavex.data.balance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RealMoneyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RealMoneyDto>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("total_bonus", "withdrawable_balance", "total_balance", "bonus_detail")
  /**
   * Although it is requested under the name totalBonus, this adapter also reads and writes
   * withdrawable_balance and total_balance.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "totalBonus")
  private val bonusDetailsAdapter: JsonAdapter<List<BonusDetailDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, BonusDetailDto::class.java), emptySet(), "bonusDetail")

  override fun fromJson(reader: JsonReader): RealMoneyDto {
    reader.beginObject()
    var totalBonus: Double? = null
    var withdrawableBalance: Double? = null
    var totalBalance: Double? = null
    var bonusDetail: List<BonusDetailDto>? = null
    while (reader.hasNext()) {
      // Branch numbers follow the options order: 0 is total_bonus, 1 is withdrawable_balance, 2 is
      // total_balance and 3 is bonus_detail. Reordering either side without the other swaps values
      // between fields.
      when (reader.selectName(options)) {
        0 -> totalBonus = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "totalBonus",
            "total_bonus", reader
        )
        1 -> withdrawableBalance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "withdrawableBalance", "withdrawable_balance", reader
        )
        2 -> totalBalance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "totalBalance", "total_balance", reader
        )
        3 -> bonusDetail = bonusDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "bonusDetail", "bonus_detail", reader
        )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so input that lacks both total_bonus and bonus_detail reports
    // total_bonus as missing. An empty bonus_detail array passes and gives an empty list.
    return RealMoneyDto(
        totalBonus = totalBonus ?: throw Util.missingProperty("totalBonus", "total_bonus", reader),
        withdrawableBalance = withdrawableBalance ?: throw Util.missingProperty("withdrawableBalance", "withdrawable_balance", reader),
        totalBalance = totalBalance ?: throw Util.missingProperty("totalBalance", "total_balance", reader),
        bonusDetail = bonusDetail
            ?: throw Util.missingProperty("bonusDetail", "bonus_detail", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RealMoneyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_bonus")
    doubleAdapter.toJson(writer, value_.totalBonus)
    writer.name("withdrawable_balance")
    doubleAdapter.toJson(writer, value_.withdrawableBalance)
    writer.name("total_balance")
    doubleAdapter.toJson(writer, value_.totalBalance)
    writer.name("bonus_detail")
    bonusDetailsAdapter.toJson(writer, value_.bonusDetail)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RealMoneyDto)"
}
