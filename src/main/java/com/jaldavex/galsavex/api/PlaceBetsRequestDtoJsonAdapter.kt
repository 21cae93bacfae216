/*
 * Converts PlaceBetsRequestDto to and from JSON and maps isFreebet to the key isDradalor. fromJson
 * reads keys in any order into nullable locals and uses an int mask to record which of the three
 * defaulted parameters were present. After the object closes, the mask chooses the path. If all
 * three were seen, the constructor is called directly. Otherwise a cached reflective constructor
 * receives the mask, so the absent parameters take their declared defaults. toJson writes all six
 * keys in declaration order.
 */
package com.jaldavex.galsavex.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PlaceBetsRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceBetsRequestDto>() {
  /**
   * Positions in this list are the branch numbers in fromJson's when, so the two must stay in
   * step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("betSelections", "systemBetInfo",
      "amount", "tokenDelay", "multipleBoostId", "isDradalor")

  private val betSelectionsAdapter: JsonAdapter<List<PlaceBetsSelectionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PlaceBetsSelectionDto::class.java), emptySet(), "betSelections")

  private val systemBetInfoAdapter: JsonAdapter<SystemBetInfoDto?> =
      moshi.adapter(SystemBetInfoDto::class.java, emptySet(), "systemBetInfo")

  private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val tokenDelayAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tokenDelay")

  private val multipleBoostIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "multipleBoostId")

  private val isFreebetAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDradalor")

  @Volatile
  private var constructorRef: Constructor<PlaceBetsRequestDto>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PlaceBetsRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): PlaceBetsRequestDto {
    var betSelections: List<PlaceBetsSelectionDto>? = null
    var systemBetInfo: SystemBetInfoDto? = null
    var amount: Double? = null
    var tokenDelay: String? = null
    var multipleBoostId: Long? = null
    var isFreebet: Boolean? = null
    // Starts with every bit set, and a set bit means the parameter at that position takes its
    // default. Bits 1, 3 and 4 stand for systemBetInfo, tokenDelay and multipleBoostId.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> betSelections = betSelectionsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("betSelections", "betSelections", reader)
        1 -> {
          systemBetInfo = systemBetInfoAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed as
          // given rather than defaulted; here both give null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        3 -> {
          tokenDelay = tokenDelayAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          multipleBoostId = multipleBoostIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // Required fields throw on an explicit null here, and on absence when the DTO is built on
        // either constructor path.
        5 -> isFreebet = isFreebetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDradalor",
            "isDradalor", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe5 is -1 with bits 1, 3 and 4 cleared, meaning all three optional keys appeared.
    // Example: input with only systemBetInfo leaves mask0 at 0xfffffffd, so bits 3 and 4 stay set
    // and the else branch runs.
    if (mask0 == 0xffffffe5.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlaceBetsRequestDto(
          betSelections = betSelections ?: throw Util.missingProperty("betSelections",
              "betSelections", reader),
          systemBetInfo = systemBetInfo,
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          tokenDelay = tokenDelay,
          multipleBoostId = multipleBoostId,
          isFreebet = isFreebet ?: throw Util.missingProperty("isDradalor", "isDradalor", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PlaceBetsRequestDto> = this.constructorRef ?:
          PlaceBetsRequestDto::class.java.getDeclaredConstructor(List::class.java,
          SystemBetInfoDto::class.java, Double::class.javaPrimitiveType, String::class.java,
          Long::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask comes after the six values, and null fills the trailing marker parameter.
      // Parameters whose bits are still set get their defaults, whatever value was passed for
      // them.
      return localConstructor.newInstance(
          betSelections ?: throw Util.missingProperty("betSelections", "betSelections", reader),
          systemBetInfo,
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          tokenDelay,
          multipleBoostId,
          isFreebet ?: throw Util.missingProperty("isDradalor", "isDradalor", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PlaceBetsRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("betSelections")
    betSelectionsAdapter.toJson(writer, value.betSelections)
    writer.name("systemBetInfo")
    systemBetInfoAdapter.toJson(writer, value.systemBetInfo)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.name("tokenDelay")
    tokenDelayAdapter.toJson(writer, value.tokenDelay)
    writer.name("multipleBoostId")
    multipleBoostIdAdapter.toJson(writer, value.multipleBoostId)
    writer.name("isDradalor")
    isFreebetAdapter.toJson(writer, value.isFreebet)
    writer.endObject()
  }
}
