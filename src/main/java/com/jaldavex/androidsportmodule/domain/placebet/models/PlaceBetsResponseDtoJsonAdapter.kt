/*
 * Converts PlaceBetsResponseDto to and from JSON with Moshi. fromJson reads keys matched against a
 * fixed options table into local variables and clears one bit of a mask for each key it sees. It
 * then builds the object through the primary constructor when every key arrived. Otherwise it uses
 * the Kotlin synthetic defaults constructor, which takes the mask so that absent properties get
 * their declared defaults. toJson writes all fourteen keys in the same order as the options table,
 * and both directions share the delegate adapters looked up once from the Moshi instance at
 * construction.
 */
package com.jaldavex.androidsportmodule.domain.placebet.models

import com.jaldavex.androidsportmodule.domain.evtavio.api.v3.SystemBetInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PlaceBetsResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaceBetsResponseDto>() {
  /**
   * Each name's position is the index selectName returns, so it must stay in step with the case
   * numbers in fromJson and with the bit each case clears; "isDradalor" is the wire key for the
   * isFreebet property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "stakeId",
      "reference", "status", "betError", "systemBetInfo", "betPlacedCount", "betSelections",
      "amount", "multipleBoostId", "tokenDelay", "placementDelay", "isDradalor", "userSettings")

  /**
   * Shared by identifier, reference and tokenDelay, so a change here affects all three keys in
   * both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identifier")

  /**
   * The boxed Long type lets stakeId hold null, unlike primitiveLongAdapter, whose null result
   * fromJson rejects for placementDelay.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "stakeId")

  /**
   * Shared by status and betPlacedCount; fromJson turns a null result from it into an
   * unexpectedNull error for either key.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val betErrorAdapter: JsonAdapter<BetErrorDto?> = moshi.adapter(BetErrorDto::class.java,
      emptySet(), "betError")

  private val systemBetInfoAdapter: JsonAdapter<SystemBetInfoDto?> =
      moshi.adapter(SystemBetInfoDto::class.java, emptySet(), "systemBetInfo")

  private val selectionsAdapter: JsonAdapter<List<PlaceBetsSelectionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlaceBetsSelectionDto::class.java),
      emptySet(), "betSelections")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "multipleBoostId")

  private val primitiveLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "placementDelay")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDradalor")

  private val userSettingsAdapter: JsonAdapter<PlaceBetsUserSettingsDto> =
      moshi.adapter(PlaceBetsUserSettingsDto::class.java, emptySet(), "userSettings")

  @Volatile
  private var constructorRef: Constructor<PlaceBetsResponseDto>? = null

  /**
   * The 42 is only an initial capacity for the builder; the result is
   * "GeneratedJsonAdapter(PlaceBetsResponseDto)".
   */
  override fun toString(): String =
      buildString(42) {
          append("GeneratedJsonAdapter(")
          append("PlaceBetsResponseDto")
          append(')')
      }

  /**
   * Keys may come in any order. An unknown key is skipped, and a repeated key overwrites the
   * earlier value and clears the same bit again, so the mask still counts it once.
   */
  override fun fromJson(reader: JsonReader): PlaceBetsResponseDto {
      var identifier: String? = null
      var stakeId: Long? = null
      var reference: String? = null
      var status: Int = 0
      var betError: BetErrorDto? = null
      var systemBetInfo: SystemBetInfoDto? = null
      var betPlacedCount: Int = 0
      var betSelections: List<PlaceBetsSelectionDto>? = null
      var amount: Double = 0.0
      var multipleBoostId: Int? = null
      var tokenDelay: String? = null
      var placementDelay: Long = 0L
      var isFreebet: Boolean = false
      var userSettings: PlaceBetsUserSettingsDto? = null
      // All 32 bits start set and case i clears bit i: 0xfffffffe clears bit 0, 0xfffffffd clears
      // bit 1, and so on up to 0xffffdfff for bit 13. Afterwards, any low bit still set marks a
      // key that never appeared.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // An unknown name needs both skips, since skipping only the name would leave the
                  // reader positioned on its value.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  identifier = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  stakeId = nullableLongAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  reference = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  // A primitive property cannot hold null, so a JSON null here raises a
                  // JsonDataException naming the property and the reader path.
                  status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                      "status", reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  betError = betErrorAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                  systemBetInfo = systemBetInfoAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                  betPlacedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "betPlacedCount", "betPlacedCount", reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              7 -> {
                  // betSelections is non-null in the model, so null is rejected here even though
                  // the local is nullable; the local stays null only when the key is absent.
                  betSelections = selectionsAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("betSelections", "betSelections", reader)
                  mask0 = mask0 and 0xffffff7f.toInt()
              }
              8 -> {
                  amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                      "amount", reader)
                  mask0 = mask0 and 0xfffffeff.toInt()
              }
              9 -> {
                  multipleBoostId = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffdff.toInt()
              }
              10 -> {
                  tokenDelay = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffbff.toInt()
              }
              11 -> {
                  placementDelay = primitiveLongAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("placementDelay", "placementDelay", reader)
                  mask0 = mask0 and 0xfffff7ff.toInt()
              }
              12 -> {
                  // The key and the error name are "isDradalor", while the value lands in
                  // isFreebet.
                  isFreebet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "isDradalor", "isDradalor", reader)
                  mask0 = mask0 and 0xffffefff.toInt()
              }
              13 -> {
                  userSettings = userSettingsAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffdfff.toInt()
              }
              else -> Unit
          }
      }
      reader.endObject()
      // 0xffffc000 is the starting -1 with bits 0 to 13 cleared, meaning all fourteen keys were
      // read. Example: if only "amount" is missing, bit 8 remains set and mask0 is 0xffffc100, so
      // the reflective branch runs. Reaching the direct branch means key 7 was read and rejected
      // null, so the cast of betSelections holds.
      if (mask0 == 0xffffc000.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return PlaceBetsResponseDto(
              identifier = identifier,
              stakeId = stakeId,
              reference = reference,
              status = status,
              betError = betError,
              systemBetInfo = systemBetInfo,
              betPlacedCount = betPlacedCount,
              betSelections = betSelections as List<PlaceBetsSelectionDto>,
              amount = amount,
              multipleBoostId = multipleBoostId,
              tokenDelay = tokenDelay,
              placementDelay = placementDelay,
              isFreebet = isFreebet,
              userSettings = userSettings
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<PlaceBetsResponseDto> = this.constructorRef ?:
              PlaceBetsResponseDto::class.java.getDeclaredConstructor(String::class.java,
              Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              BetErrorDto::class.java, SystemBetInfoDto::class.java, Int::class.javaPrimitiveType,
              List::class.java, Double::class.javaPrimitiveType, Int::class.javaObjectType,
              String::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              PlaceBetsUserSettingsDto::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // The trailing mask tells the synthetic constructor which parameters to replace with
          // their defaults, so it ignores the zero or null locals passed for them. The final null
          // fills the DefaultConstructorMarker slot, and the parameter types looked up above must
          // match this argument order exactly.
          return localConstructor.newInstance(
              identifier,
              stakeId,
              reference,
              status,
              betError,
              systemBetInfo,
              betPlacedCount,
              betSelections,
              amount,
              multipleBoostId,
              tokenDelay,
              placementDelay,
              isFreebet,
              userSettings,
              mask0,
              null
          )
      }
  }

  /**
   * Writes the fourteen keys in a fixed order, each through the same delegate adapter that
   * fromJson uses for that key.
   */
  override fun toJson(writer: JsonWriter, value: PlaceBetsResponseDto?) {
      // This adapter never writes a JSON null for the whole object; a null value throws instead.
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("identifier")
      stringAdapter.toJson(writer, value.identifier)
      writer.name("stakeId")
      nullableLongAdapter.toJson(writer, value.stakeId)
      writer.name("reference")
      stringAdapter.toJson(writer, value.reference)
      writer.name("status")
      intAdapter.toJson(writer, value.status)
      writer.name("betError")
      betErrorAdapter.toJson(writer, value.betError)
      writer.name("systemBetInfo")
      systemBetInfoAdapter.toJson(writer, value.systemBetInfo)
      writer.name("betPlacedCount")
      intAdapter.toJson(writer, value.betPlacedCount)
      writer.name("betSelections")
      selectionsAdapter.toJson(writer, value.betSelections)
      writer.name("amount")
      doubleAdapter.toJson(writer, value.amount)
      writer.name("multipleBoostId")
      nullableIntAdapter.toJson(writer, value.multipleBoostId)
      writer.name("tokenDelay")
      stringAdapter.toJson(writer, value.tokenDelay)
      writer.name("placementDelay")
      primitiveLongAdapter.toJson(writer, value.placementDelay)
      writer.name("isDradalor")
      // The isFreebet property goes out under the "isDradalor" key, matching the name fromJson
      // accepts.
      booleanAdapter.toJson(writer, value.isFreebet)
      writer.name("userSettings")
      userSettingsAdapter.toJson(writer, value.userSettings)
      writer.endObject()
  }
}
