/*
 * Converts PlacedBetScoreboardDto to and from JSON objects, handing each property to a nested
 * Moshi adapter that is looked up once per instance. fromJson reads names in any order and records
 * in a bit mask which properties appeared. If all four appeared, it calls the plain constructor.
 * Otherwise it calls Kotlin's default-argument constructor, which it finds by reflection and
 * caches. toJson writes the four properties in a fixed order, and the cached constructor is the
 * only state that changes after construction.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v2

import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlacedBetScoreboardDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlacedBetScoreboardDto>() {
  /**
   * selectName returns a name's index in this list, so this order must match the when branches in
   * fromJson; names not listed give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refreshDelay", "isEnded",
      "scoreboard", "liveId")

  /**
   * Both refreshDelay and liveId use this adapter, since both are nullable Long.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "refreshDelay")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isEnded")

  private val nullableScoreboardAdapter: JsonAdapter<Scoreboard?> =
      moshi.adapter<Scoreboard?>(Scoreboard::class.java, emptySet(), "scoreboard")

  @Volatile
  private var constructorRef: Constructor<PlacedBetScoreboardDto>? = null

  /**
   * A capacity of 44 is the exact length of the result: 21 characters of prefix, 22 of class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PlacedBetScoreboardDto").append(')') }

  override fun fromJson(reader: JsonReader): PlacedBetScoreboardDto {
    // Bits stay set for properties absent from the JSON, so their defaults apply.
    var mask0 = -1
    var refreshDelay: Long? = null
    var isEnded: Boolean? = null
    var scoreboard: Scoreboard? = null
    var liveId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears this bit, so null is passed to the constructor
          // rather than left to the default.
          refreshDelay = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isEnded = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          scoreboard = nullableScoreboardAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          liveId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check is true only when bits 0 to 3 are all cleared. For example, JSON with only
    // refreshDelay and liveId leaves mask0 at 0xfffffff6, so the else branch runs and the
    // default-argument path supplies isEnded and scoreboard.
    if (mask0 == 0xfffffff0.toInt()) {
      return PlacedBetScoreboardDto(
          refreshDelay = refreshDelay,
          isEnded = isEnded,
          scoreboard = scoreboard,
          liveId = liveId
      )
    } else {
      // After the first lookup the constructor is reused; concurrent first calls may each look it
      // up, and the last write wins.
      val localConstructor: Constructor<PlacedBetScoreboardDto> = this.constructorRef
          ?: PlacedBetScoreboardDto::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Boolean::class.javaObjectType, Scoreboard::class.java, Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          refreshDelay,
          isEnded,
          scoreboard,
          liveId,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PlacedBetScoreboardDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshDelay")
    nullableLongAdapter.toJson(writer, value.refreshDelay)
    writer.name("isEnded")
    nullableBooleanAdapter.toJson(writer, value.isEnded)
    writer.name("scoreboard")
    nullableScoreboardAdapter.toJson(writer, value.scoreboard)
    writer.name("liveId")
    nullableLongAdapter.toJson(writer, value.liveId)
    writer.endObject()
  }
}
