/*
 * Maps CurrentCashOutInfoDto to and from a JSON object of thirteen properties through Moshi.
 * fromJson walks the object's names in whatever order they arrive and resolves each one through
 * options to an index. It reads the value with the Boolean, Double, Int or String delegate and
 * clears the matching bit of mask0. After the object closes, the mask decides between a direct
 * call with every value and a reflective call to the defaults constructor, which is kept in
 * constructorRef once found. toJson writes the thirteen names back in the order options lists
 * them.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CurrentCashOutInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentCashOutInfoDto>() {
  /**
   * The capacity 43 is the exact length: 21 characters of prefix, 21 of class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CurrentCashOutInfoDto").append(')')
  }

          /**
           * A name's position in this list is the index selectName returns. Branches 0 to 12 in
           * fromJson and bits 0 to 12 of the mask follow the same order, so a new property needs a
           * name here, a branch, a bit and a constructor slot, all in matching places.
           */
          private val options: JsonReader.Options = JsonReader.Options.of("isPreliveOnLive",
      "isSuspended",
      "isPartialCashOutAllowed",
      "minimumCashoutable",
      "maximumCashoutable",
      "cashOutHasBeenDone",
      "isCashBackBonusApplied",
      "cashOutSuspendingReason",
      "simpleCashOutSuspendingReason",
      "isFixedMarginRuleApplied",
      "isCashOutAmountLimitedByStakeAmount",
      "maxCashOutCurrentOdds",
      "calculationInfoDict")

          /**
           * Seven Boolean properties share this one instance; the property name passed is the
           * first of them.
           */
          private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPreliveOnLive")

          private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "minimumCashoutable")

          /**
           * Both suspending-reason codes are read through this adapter as plain integers; this
           * code gives them no further meaning.
           */
          private val intAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "cashOutSuspendingReason")

          /**
           * calculationInfoDict is read through this adapter as a single string value.
           */
          private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "calculationInfoDict")

          /**
           * Cached reflective handle to the defaults constructor; it stays null until some read
           * leaves a property out, and racing first reads may each perform the lookup.
           */
          @Volatile
          private var constructorRef: Constructor<CurrentCashOutInfoDto>? = null

  /**
   * Every local starts as null, so a property present with JSON null and one never seen differ
   * only in their mask bit.
   */
  public override fun fromJson(reader: JsonReader): CurrentCashOutInfoDto {
      var isPreliveOnLive: Boolean? = null
      var isSuspended: Boolean? = null
      var isPartialCashOutAllowed: Boolean? = null
      var minimumCashoutable: Double? = null
      var maximumCashoutable: Double? = null
      var cashOutHasBeenDone: Boolean? = null
      var isCashBackBonusApplied: Boolean? = null
      var cashOutSuspendingReason: Int? = null
      var simpleCashOutSuspendingReason: Int? = null
      var isFixedMarginRuleApplied: Boolean? = null
      var isCashOutAmountLimitedByStakeAmount: Boolean? = null
      var maxCashOutCurrentOdds: Double? = null
      var calculationInfoDict: String? = null
      // Each bit still set marks a property that was absent and takes its default value.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // -1 means the name matched nothing in options; any value from 0 to 12 is handled by its
          // own branch below.
          when (reader.selectName(options)) {
              0 -> {
                  isPreliveOnLive = booleanAdapter.fromJson(reader)
                  // Bit 0 belongs to isPreliveOnLive; each later branch clears the bit equal to
                  // its own index.
                  mask0 = mask0 and (1 shl 0).inv()
              }
              1 -> {
                  isSuspended = booleanAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 1).inv()
              }
              2 -> {
                  isPartialCashOutAllowed = booleanAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 2).inv()
              }
              3 -> {
                  minimumCashoutable = doubleAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 3).inv()
              }
              4 -> {
                  maximumCashoutable = doubleAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 4).inv()
              }
              5 -> {
                  cashOutHasBeenDone = booleanAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 5).inv()
              }
              6 -> {
                  isCashBackBonusApplied = booleanAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 6).inv()
              }
              7 -> {
                  // A repeated name is read again and overwrites the earlier value, while clearing
                  // an already cleared bit changes nothing.
                  cashOutSuspendingReason = intAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 7).inv()
              }
              8 -> {
                  simpleCashOutSuspendingReason = intAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 8).inv()
              }
              9 -> {
                  isFixedMarginRuleApplied = booleanAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 9).inv()
              }
              10 -> {
                  isCashOutAmountLimitedByStakeAmount = booleanAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 10).inv()
              }
              11 -> {
                  maxCashOutCurrentOdds = doubleAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 11).inv()
              }
              12 -> {
                  calculationInfoDict = stringAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 12).inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // skipValue consumes a whole nested object or array, so the loop resumes at the
                  // next name even after an unknown structured field.
                  reader.skipValue()
              }
          }
      }
      // Closes the object before either constructor path runs, so construction only happens once
      // the whole object has been consumed.
      reader.endObject()
      // Every property was read.
      if (mask0 == -8192) {
          // Thirteen cleared bits turn -1 into -8192, the complement of 8191 (2^13 - 1). If only
          // isSuspended is missing, bit 1 stays set, the mask becomes -8190, and the defaults
          // constructor below is used instead.
          return CurrentCashOutInfoDto(
              isPreliveOnLive = isPreliveOnLive,
              isSuspended = isSuspended,
              isPartialCashOutAllowed = isPartialCashOutAllowed,
              minimumCashoutable = minimumCashoutable,
              maximumCashoutable = maximumCashoutable,
              cashOutHasBeenDone = cashOutHasBeenDone,
              isCashBackBonusApplied = isCashBackBonusApplied,
              cashOutSuspendingReason = cashOutSuspendingReason,
              simpleCashOutSuspendingReason = simpleCashOutSuspendingReason,
              isFixedMarginRuleApplied = isFixedMarginRuleApplied,
              isCashOutAmountLimitedByStakeAmount = isCashOutAmountLimitedByStakeAmount,
              maxCashOutCurrentOdds = maxCashOutCurrentOdds,
              calculationInfoDict = calculationInfoDict
          )
      } else {
          // Use the synthetic defaults constructor so missing properties get their default values.
          val localConstructor: Constructor<CurrentCashOutInfoDto> = this.constructorRef
              ?: CurrentCashOutInfoDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                  Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                  Double::class.javaObjectType, Double::class.javaObjectType, Boolean::class.javaObjectType,
                  Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                  Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                  Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // Arguments follow the constructor's declared order: the thirteen values, then mask0 so
          // that Kotlin substitutes the default for each set bit, then null for the marker
          // parameter. Absent properties are passed as null here and replaced by their defaults.
          return localConstructor.newInstance(
              isPreliveOnLive,
              isSuspended,
              isPartialCashOutAllowed,
              minimumCashoutable,
              maximumCashoutable,
              cashOutHasBeenDone,
              isCashBackBonusApplied,
              cashOutSuspendingReason,
              simpleCashOutSuspendingReason,
              isFixedMarginRuleApplied,
              isCashOutAmountLimitedByStakeAmount,
              maxCashOutCurrentOdds,
              calculationInfoDict,
              mask0,
              null
          )
      }
  }

  /**
   * Throws for a null DTO rather than writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: CurrentCashOutInfoDto?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Names go out in options order, each paired with its delegate's output; whether a null
      // property appears depends on the delegate and the writer's settings.
      writer.beginObject()
      writer.name("isPreliveOnLive")
      booleanAdapter.toJson(writer, value.isPreliveOnLive)
      writer.name("isSuspended")
      booleanAdapter.toJson(writer, value.isSuspended)
      writer.name("isPartialCashOutAllowed")
      booleanAdapter.toJson(writer, value.isPartialCashOutAllowed)
      writer.name("minimumCashoutable")
      doubleAdapter.toJson(writer, value.minimumCashoutable)
      writer.name("maximumCashoutable")
      doubleAdapter.toJson(writer, value.maximumCashoutable)
      writer.name("cashOutHasBeenDone")
      booleanAdapter.toJson(writer, value.cashOutHasBeenDone)
      writer.name("isCashBackBonusApplied")
      booleanAdapter.toJson(writer, value.isCashBackBonusApplied)
      writer.name("cashOutSuspendingReason")
      intAdapter.toJson(writer, value.cashOutSuspendingReason)
      writer.name("simpleCashOutSuspendingReason")
      intAdapter.toJson(writer, value.simpleCashOutSuspendingReason)
      writer.name("isFixedMarginRuleApplied")
      booleanAdapter.toJson(writer, value.isFixedMarginRuleApplied)
      writer.name("isCashOutAmountLimitedByStakeAmount")
      booleanAdapter.toJson(writer, value.isCashOutAmountLimitedByStakeAmount)
      writer.name("maxCashOutCurrentOdds")
      doubleAdapter.toJson(writer, value.maxCashOutCurrentOdds)
      // calculationInfoDict is written back as a string value, the same way fromJson reads it.
      writer.name("calculationInfoDict")
      stringAdapter.toJson(writer, value.calculationInfoDict)
      writer.endObject()
  }
}
