/*
 * Converts MissionEditorialConditionsDto to and from a JSON object, using one String adapter for
 * all five fields. fromJson reads keys in any order, skips unknown ones and records absent keys in
 * mask0. It then builds the object directly or through the cached synthetic defaults constructor.
 * toJson writes all five keys in a fixed order.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MissionEditorialConditionsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MissionEditorialConditionsDto>() {
  /**
   * Positions 0 to 4 are the selectName results matched by the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("events", "eligible_bets",
      "access", "order", "reward")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "events")

  @Volatile
  private var constructorRef: Constructor<MissionEditorialConditionsDto>? = null

  override fun fromJson(reader: JsonReader): MissionEditorialConditionsDto {
    var events: String? = null
    var eligibleBets: String? = null
    var access: String? = null
    var order: String? = null
    var reward: String? = null
    // Every field has a default, so bits 0 to 4 start set and reading a key clears its bit; a key
    // given twice just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          events = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          eligibleBets = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          access = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          order = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          reward = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all cleared. With only events present, mask0 is 0xfffffffe,
    // so the reflective path runs and the other four fields take their null defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MissionEditorialConditionsDto(
        events = events,
        eligibleBets = eligibleBets,
        access = access,
        order = order,
        reward = reward
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MissionEditorialConditionsDto> = this.constructorRef ?:
          MissionEditorialConditionsDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits in mask0 tell the constructor which of the five arguments to replace with
      // defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          events,
          eligibleBets,
          access,
          order,
          reward,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected; null fields are handed to stringAdapter and kept or dropped
   * according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: MissionEditorialConditionsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    stringAdapter.toJson(writer, value.events)
    writer.name("eligible_bets")
    stringAdapter.toJson(writer, value.eligibleBets)
    writer.name("access")
    stringAdapter.toJson(writer, value.access)
    writer.name("order")
    stringAdapter.toJson(writer, value.order)
    writer.name("reward")
    stringAdapter.toJson(writer, value.reward)
    writer.endObject()
  }

  /**
   * 51 is only the initial capacity of the builder.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MissionEditorialConditionsDto").append(')')
    }
}
