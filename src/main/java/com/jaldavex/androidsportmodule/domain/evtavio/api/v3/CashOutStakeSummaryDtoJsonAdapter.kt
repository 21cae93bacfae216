/*
 * Converts CashOutStakeSummaryDto to and from a JSON object with four named properties, using
 * Moshi. fromJson reads names in any order and matches each one through options. It passes each
 * value to a shared Boolean or Double adapter and clears one bit of a mask for every property it
 * finds. The mask then decides between the primary constructor and a cached reflective defaults
 * constructor. toJson writes the four names in a fixed order, and both directions depend on the
 * property order in options matching the bit numbers and the constructor argument list.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CashOutStakeSummaryDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CashOutStakeSummaryDto>() {
  /**
   * The capacity 44 is the exact output length: 21 characters for the prefix, 22 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CashOutStakeSummaryDto").append(')')
  }

          /**
           * selectName returns a name's position in this list, and fromJson uses that position
           * both as its when branch and as the bit it clears, so reordering the names means
           * renumbering both.
           */
          private val options: JsonReader.Options = JsonReader.Options.of("isAnyCashOutDone",
      "isBetTotallyCashedOut",
      "cashedOutAmount",
      "cashedOutStakeAmount")

          /**
           * One adapter instance serves both Boolean properties, just as the Double adapter below
           * serves both amounts; the property name passed is the first property that uses it.
           */
          private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAnyCashOutDone")

          private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "cashedOutAmount")

          @Volatile
          private var constructorRef: Constructor<CashOutStakeSummaryDto>? = null

  /**
   * Builds a new DTO from one JSON object; a name that appears twice is read again and overwrites
   * the earlier value.
   */
  public override fun fromJson(reader: JsonReader): CashOutStakeSummaryDto {
      var isAnyCashOutDone: Boolean? = null
      var isBetTotallyCashedOut: Boolean? = null
      var cashedOutAmount: Double? = null
      var cashedOutStakeAmount: Double? = null
      // Each bit still set marks a property that was absent and takes its default value.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  isAnyCashOutDone = booleanAdapter.fromJson(reader)
                  // Clearing bit 0 records that isAnyCashOutDone was present, even when its JSON
                  // value is null.
                  mask0 = mask0 and (1 shl 0).inv()
              }
              1 -> {
                  isBetTotallyCashedOut = booleanAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 1).inv()
              }
              2 -> {
                  cashedOutAmount = doubleAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 2).inv()
              }
              3 -> {
                  cashedOutStakeAmount = doubleAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 3).inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Every property was read.
      if (mask0 == -16) {
          // Clearing bits 0 to 3 of -1 leaves 0xFFFFFFF0, which is -16; if only cashedOutAmount is
          // absent, bit 2 stays set, the mask is -12, and the else branch runs instead.
          return CashOutStakeSummaryDto(
              isAnyCashOutDone = isAnyCashOutDone,
              isBetTotallyCashedOut = isBetTotallyCashedOut,
              cashedOutAmount = cashedOutAmount,
              cashedOutStakeAmount = cashedOutStakeAmount
          )
      } else {
          // Use the synthetic defaults constructor so missing properties get their default values.
          val localConstructor: Constructor<CashOutStakeSummaryDto> = this.constructorRef
              ?: CashOutStakeSummaryDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                  Boolean::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it }
          // The mask tells the Kotlin defaults constructor which arguments to ignore in favour of
          // their defaults; the trailing null fills its marker parameter.
          return localConstructor.newInstance(
              isAnyCashOutDone,
              isBetTotallyCashedOut,
              cashedOutAmount,
              cashedOutStakeAmount,
              mask0,
              null
          )
      }
  }

  public override fun toJson(writer: JsonWriter, value: CashOutStakeSummaryDto?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Names are written in options order, each followed by its delegate's output; how a null
      // value comes out depends on that delegate and the writer's settings.
      writer.beginObject()
      writer.name("isAnyCashOutDone")
      booleanAdapter.toJson(writer, value.isAnyCashOutDone)
      writer.name("isBetTotallyCashedOut")
      booleanAdapter.toJson(writer, value.isBetTotallyCashedOut)
      writer.name("cashedOutAmount")
      doubleAdapter.toJson(writer, value.cashedOutAmount)
      writer.name("cashedOutStakeAmount")
      doubleAdapter.toJson(writer, value.cashedOutStakeAmount)
      writer.endObject()
  }
}
