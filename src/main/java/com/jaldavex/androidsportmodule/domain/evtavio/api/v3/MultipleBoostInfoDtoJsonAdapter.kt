/*
 * Maps MultipleBoostInfoDto to and from a JSON object with the keys percent and amount, using one
 * Double delegate for both. fromJson clears one mask bit per key it finds. When both are present
 * it calls the constructor directly; otherwise it calls the cached default-arguments constructor
 * so that the missing fields take their declared null defaults. toJson writes both keys in order.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [MultipleBoostInfoDto].
 */
@Suppress("unused")
class MultipleBoostInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleBoostInfoDto>()
    {

  /**
   * percent is index 0 and bit 0x1; amount is index 1 and bit 0x2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("percent", "amount")

  /**
   * One delegate reads and writes both percent and amount.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "percent")

  @Volatile
  private var constructor: Constructor<MultipleBoostInfoDto>? = null

  override fun fromJson(reader: JsonReader): MultipleBoostInfoDto {
    val result: MultipleBoostInfoDto
    var mask = -1
    var percent: Double? = null
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          percent = doubleAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          amount = doubleAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // With both keys present the mask is 0xfffffffc. With only percent present it stays
    // 0xfffffffe, so the reflective path runs and amount takes its default.
    if (mask == 0xfffffffc.toInt()) {
      result = MultipleBoostInfoDto(
          percent = percent,
          amount = amount
      )
    } else {
      // The parameters are two boxed Doubles, the primitive Int mask and the marker class. The
      // lookup runs once and is cached in constructor.
      val localConstructor: Constructor<MultipleBoostInfoDto> = this.constructor ?:
          MultipleBoostInfoDto::class.java.getDeclaredConstructor(Double::class.javaObjectType,
              Double::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructor = it }
      // The marker argument is always null. Only the mask decides which fields take defaults.
      result = localConstructor.newInstance(
          percent,
          amount,
          mask,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MultipleBoostInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("percent")
    doubleAdapter.toJson(writer, value_.percent)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  override fun toString(): String {
    // 42 is 21 for the prefix, 20 for the type name and 1 for the bracket.
    return buildString(42) {
      append("GeneratedJsonAdapter(").append("MultipleBoostInfoDto").append(')')
    }
  }
}
