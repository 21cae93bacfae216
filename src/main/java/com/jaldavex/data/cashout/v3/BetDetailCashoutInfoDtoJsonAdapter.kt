/*
 * Converts BetDetailCashoutInfoDto to and from JSON. Reading matches each key against a fixed name
 * table, hands the value to a delegate adapter from Moshi, and records the keys seen in a bit
 * mask. If all five keys were seen, the primary constructor is called; otherwise the cached Kotlin
 * defaults constructor receives the mask. Writing emits the five keys in a fixed order through the
 * same delegates.
 */
package com.jaldavex.data.cashout.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("unused")
class BetDetailCashoutInfoDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BetDetailCashoutInfoDto>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("matchId", "matchHasBeenStarted",
      "isPrelivePlayingLive", "preLivePlayingLiveMatchId", "eventResources")

  /**
   * Shared by both Int fields, matchId and preLivePlayingLiveMatchId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "matchId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "matchHasBeenStarted")

  private val cashoutBetDetailEventResourcesDtoAdapter:
      JsonAdapter<CashoutBetDetailEventResourcesDto?> =
          moshi.adapter(CashoutBetDetailEventResourcesDto::class.java, emptySet(), "eventResources")

  /**
   * The defaults constructor is looked up by reflection on the first read that lacks a key, then
   * reused.
   */
  @Volatile
  private var constructor: Constructor<BetDetailCashoutInfoDto>? = null

  override fun fromJson(reader: JsonReader): BetDetailCashoutInfoDto? {
    var matchId: Int? = null
    var matchHasBeenStarted: Boolean? = null
    var isPrelivePlayingLive: Boolean? = null
    var preLivePlayingLiveMatchId: Int? = null
    var eventResources: CashoutBetDetailEventResourcesDto? = null
    // All bits start set, and reading a key clears its bit (matchId is bit 0, eventResources is
    // bit 4), so any bit still set marks a parameter that must take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          matchId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          matchHasBeenStarted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          isPrelivePlayingLive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          preLivePlayingLiveMatchId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          eventResources = cashoutBetDetailEventResourcesDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all five low bits gives 0xFFFFFFE0, and a key present with a JSON null still clears
    // its bit. For example, if only matchId and eventResources arrive, the mask is -1 & ~0x1 &
    // ~0x10 = 0xFFFFFFEE, so the defaults path is taken.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters present, just construct the instance
      return BetDetailCashoutInfoDto(
          matchId,
          matchHasBeenStarted,
          isPrelivePlayingLive,
          preLivePlayingLiveMatchId,
          eventResources)
    }
    // Some parameters are missing: use the synthetic defaults constructor with the mask.
    val constructor: Constructor<BetDetailCashoutInfoDto> =
        this.constructor ?: BetDetailCashoutInfoDto::class.java.getDeclaredConstructor( Int::class.javaObjectType,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
        CashoutBetDetailEventResourcesDto::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
    // The defaults constructor takes the values, then the mask, then a marker. In the example
    // above bits 1 to 3 are set, so those three arguments are replaced by their null defaults.
    val result = constructor.newInstance(
        matchId,
        matchHasBeenStarted,
        isPrelivePlayingLive,
        preLivePlayingLiveMatchId,
        eventResources,
        mask0,
        /* DefaultConstructorMarker */ null)
    return result
  }

  override fun toJson(writer: JsonWriter, value: BetDetailCashoutInfoDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written even when its value is null; whether the null shows up in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("matchId")
    nullableIntAdapter.toJson(writer, value.matchId)
    writer.name("matchHasBeenStarted")
    nullableBooleanAdapter.toJson(writer, value.matchHasBeenStarted)
    writer.name("isPrelivePlayingLive")
    nullableBooleanAdapter.toJson(writer, value.isPrelivePlayingLive)
    writer.name("preLivePlayingLiveMatchId")
    nullableIntAdapter.toJson(writer, value.preLivePlayingLiveMatchId)
    writer.name("eventResources")
    cashoutBetDetailEventResourcesDtoAdapter.toJson(writer, value.eventResources)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("BetDetailCashoutInfoDto").append(')')
  }
}
