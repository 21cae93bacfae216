/*
 * Converts PerformedCashOutsInfoDto to and from JSON using the same mask scheme as the
 * single-record adapter, but with two bits: bit 0 for cashOutStakeSummary and bit 1 for the list.
 * Nested values are handed to adapters that Moshi supplies, so each list element is read by
 * whatever adapter Moshi holds for PerformedCashOutInfoDto. constructorRef caches the defaults
 * constructor after its first lookup.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PerformedCashOutsInfoDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<PerformedCashOutsInfoDto>() {

  private val options = JsonReader.Options.of(
    "cashOutStakeSummary",
    "performedCashOutInfoList"
  )

  private val nullableCashOutStakeSummaryDtoAdapter:
      JsonAdapter<CashOutStakeSummaryDto?> =
      moshi.adapter(CashOutStakeSummaryDto::class.java, emptySet(), "cashOutStakeSummary")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi builds a list adapter that decodes
   * each item as PerformedCashOutInfoDto rather than as an untyped value.
   */
  private val nullableListOfPerformedCashOutInfoDtoAdapter:
      JsonAdapter<List<PerformedCashOutInfoDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PerformedCashOutInfoDto::class.java), emptySet(), "performedCashOutInfoList")

  @Volatile
  private var constructorRef: Constructor<PerformedCashOutsInfoDto>? = null

  override fun fromJson(reader: JsonReader): PerformedCashOutsInfoDto {
    var mask = -1
    var cashOutStakeSummary: CashOutStakeSummaryDto? = null
    var performedCashOutInfoList: List<PerformedCashOutInfoDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cashOutStakeSummary = nullableCashOutStakeSummaryDtoAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          performedCashOutInfoList = nullableListOfPerformedCashOutInfoDtoAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared. If only the list was present, mask is
    // 0xfffffffd, so the constructor path below runs and the summary takes its default of null.
    if (mask == 0xfffffffc.toInt()) {
      // Every field was read, so the primary constructor can be called directly.
      return PerformedCashOutsInfoDto(
        cashOutStakeSummary,
        performedCashOutInfoList
      )
    }
    // The defaults constructor takes both properties, then the Int mask, then the marker type. The
    // argument order in newInstance must follow this order.
    val localConstructor: Constructor<PerformedCashOutsInfoDto> = this.constructorRef 
      ?: PerformedCashOutsInfoDto::class.java.getDeclaredConstructor(
        CashOutStakeSummaryDto::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
        this.constructorRef  = it
      }
    return localConstructor.newInstance(
      cashOutStakeSummary,
      performedCashOutInfoList,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PerformedCashOutsInfoDto?) {
    // Writing a null DTO throws; callers need nullSafe() to emit a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cashOutStakeSummary")
    nullableCashOutStakeSummaryDtoAdapter.toJson(writer, value_.cashOutStakeSummary)
    writer.name("performedCashOutInfoList")
    nullableListOfPerformedCashOutInfoDtoAdapter.toJson(writer, value_.performedCashOutInfoList)
    writer.endObject()
  }

  /**
   * The capacity of 46 is 21 characters for "GeneratedJsonAdapter(", 24 for the class name and 1
   * for ")".
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PerformedCashOutsInfoDto").append(')')
    }
}
