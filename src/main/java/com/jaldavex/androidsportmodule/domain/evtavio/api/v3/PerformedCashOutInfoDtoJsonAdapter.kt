/*
 * Converts PerformedCashOutInfoDto to and from JSON objects. fromJson matches each key against
 * options and passes its value to a per-type adapter obtained from Moshi. It also clears one bit
 * of mask for each key it sees. If all seven keys were seen, it calls the primary constructor.
 * Otherwise it calls the Kotlin defaults constructor with the mask, so the properties that were
 * not seen take their declared defaults. toJson writes all seven names in a fixed order, and
 * constructorRef caches the reflective constructor between calls.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class PerformedCashOutInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PerformedCashOutInfoDto>() {

  /**
   * The index order here must match the when branches in fromJson: "date" is index 4, so
   * selectName returns 4 for it and branch 4 stores it.
   */
  private val options = JsonReader.Options.of(
    "betAmountAfter",
    "betAmountBefore",
    "betAmountWithdrawn",
    "cashOutAmount",
    "date",
    "isTotalCashOut",
    "reference"
  )

  /**
   * One Double adapter serves all four amount fields. The last argument only names the property
   * that Moshi reports in error messages.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
    moshi.adapter(Double::class.javaObjectType, emptySet(), "betAmountAfter")

  private val nullableDateAdapter: JsonAdapter<Date?> =
    moshi.adapter(Date::class.java, emptySet(), "date")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTotalCashOut")

  private val nullableLongAdapter: JsonAdapter<Long?> =
    moshi.adapter(Long::class.javaObjectType, emptySet(), "reference")

  @Volatile
  private var constructorRef: Constructor<PerformedCashOutInfoDto>? = null

  override fun fromJson(reader: JsonReader): PerformedCashOutInfoDto {
    // mask starts with all bits set (-1). Each key read clears its own bit, from bit 0 (value 1)
    // for betAmountAfter to bit 6 (value 64) for reference.
    var mask = -1
    var betAmountAfter: Double? = null
    var betAmountBefore: Double? = null
    var betAmountWithdrawn: Double? = null
    var cashOutAmount: Double? = null
    var date: Date? = null
    var isTotalCashOut: Boolean? = null
    var reference: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 for an unknown key, which is still unread, so both the name and
          // its value are skipped and extra JSON fields do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null stores null and still clears the bit, so a key present with a
          // null value counts as read.
          betAmountAfter = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          betAmountBefore = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          betAmountWithdrawn = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          cashOutAmount = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          date = nullableDateAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          isTotalCashOut = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          reference = nullableLongAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with the low seven bits cleared, which happens only when all seven keys
    // appeared. For example, a missing "date" leaves bit 4 set, giving 0xffffff90, and execution
    // falls through to the defaults constructor.
    if (mask == 0xffffff80.toInt()) {
      // Every field was read, so the primary constructor can be called directly.
      return PerformedCashOutInfoDto(
        betAmountAfter,
        betAmountBefore,
        betAmountWithdrawn,
        cashOutAmount,
        date,
        isTotalCashOut,
        reference
      )
    }
    // The extra Int and marker parameters select the Kotlin constructor that takes a bitmask, in
    // which a set bit means "use the default for this argument".
    val localConstructor: Constructor<PerformedCashOutInfoDto> = this.constructorRef 
      ?: PerformedCashOutInfoDto::class.java.getDeclaredConstructor(
        Double::class.javaObjectType,
        Double::class.javaObjectType,
        Double::class.javaObjectType,
        Double::class.javaObjectType,
        Date::class.java,
        Boolean::class.javaObjectType,
        Long::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
        this.constructorRef  = it
      }
    // The low bits still set in mask mark the absent keys, and the trailing null fills the marker
    // parameter. If only "reference" was absent, bit 6 is set and reference gets its default of
    // null.
    return localConstructor.newInstance(
      betAmountAfter,
      betAmountBefore,
      betAmountWithdrawn,
      cashOutAmount,
      date,
      isTotalCashOut,
      reference,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PerformedCashOutInfoDto?) {
    // A null DTO is rejected here rather than written as a JSON null, so callers that need null
    // must use the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven names are always written, even for null properties, which go through the nullable
    // adapters.
    writer.beginObject()
    writer.name("betAmountAfter")
    nullableDoubleAdapter.toJson(writer, value_.betAmountAfter)
    writer.name("betAmountBefore")
    nullableDoubleAdapter.toJson(writer, value_.betAmountBefore)
    writer.name("betAmountWithdrawn")
    nullableDoubleAdapter.toJson(writer, value_.betAmountWithdrawn)
    writer.name("cashOutAmount")
    nullableDoubleAdapter.toJson(writer, value_.cashOutAmount)
    writer.name("date")
    nullableDateAdapter.toJson(writer, value_.date)
    writer.name("isTotalCashOut")
    nullableBooleanAdapter.toJson(writer, value_.isTotalCashOut)
    writer.name("reference")
    nullableLongAdapter.toJson(writer, value_.reference)
    writer.endObject()
  }

  /**
   * The capacity of 45 is the exact length: "GeneratedJsonAdapter(" has 21 characters, the class
   * name has 23 and ")" has 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PerformedCashOutInfoDto").append(')')
    }
}
