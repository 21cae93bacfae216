/*
 * Converts BetradarInfoDto to and from JSON objects. One string adapter handles the id, and one
 * shared Boolean adapter handles all five flags. fromJson reads properties in any order and skips
 * unknown names. Each property it sees clears one of six low bits in a mask. If every bit is
 * cleared, the plain constructor builds the result. Otherwise Kotlin's default-argument
 * constructor, found by reflection and cached in constructorRef, receives the mask so absent
 * properties get their defaults. toJson writes the six properties in declaration order.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetradarInfoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetradarInfoDto>() {
  /**
   * The index of each name here drives the when in fromJson, so inserting or reordering a name
   * means renumbering the branches and mask bits to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "hasAnimatedScoreboard", "eligibleToDisplayBetradarComments", "hasCommentsWidget",
      "hasLineUpWidget", "hasStatsWidget")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java, emptySet(), "id")

  /**
   * A single instance serves all five Boolean flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasAnimatedScoreboard")

  @Volatile
  private var constructorRef: Constructor<BetradarInfoDto>? = null

  /**
   * 37 is the exact length of the result: 21 characters of prefix, 15 of class name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BetradarInfoDto").append(')') }

  override fun fromJson(reader: JsonReader): BetradarInfoDto {
    // Bits stay set for properties absent from the JSON, so their defaults apply.
    var mask0 = -1
    var id: String? = null
    var hasAnimatedScoreboard: Boolean? = null
    var eligibleToDisplayBetradarComments: Boolean? = null
    var hasCommentsWidget: Boolean? = null
    var hasLineUpWidget: Boolean? = null
    var hasStatsWidget: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch order inside the when does not matter, because it matches on the selectName index.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If a key repeats, the later value overwrites the earlier one, and the mask is
          // unaffected because its bit is already cleared.
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hasAnimatedScoreboard = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          eligibleToDisplayBetradarComments = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hasCommentsWidget = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          hasLineUpWidget = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          hasStatsWidget = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // This check requires all six bits to be cleared. For example, JSON holding only id and
    // hasStatsWidget clears bits 0 and 5, which leaves 0xffffffde, so the else branch fills the
    // other four properties with their defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      return BetradarInfoDto(
          id = id,
          hasAnimatedScoreboard = hasAnimatedScoreboard,
          eligibleToDisplayBetradarComments = eligibleToDisplayBetradarComments,
          hasCommentsWidget = hasCommentsWidget,
          hasLineUpWidget = hasLineUpWidget,
          hasStatsWidget = hasStatsWidget
      )
    } else {
      // The parameter list must be the six property types in declaration order, then the Int mask,
      // then the constructor marker. If a property is added or reordered, the lookup fails at
      // runtime.
      val localConstructor: Constructor<BetradarInfoDto> = this.constructorRef
          ?: BetradarInfoDto::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          hasAnimatedScoreboard,
          eligibleToDisplayBetradarComments,
          hasCommentsWidget,
          hasLineUpWidget,
          hasStatsWidget,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws here. Callers that may pass null must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: BetradarInfoDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null. With Moshi's default writer settings, a
    // null value drops its name unless serializeNulls is enabled.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("hasAnimatedScoreboard")
    nullableBooleanAdapter.toJson(writer, value.hasAnimatedScoreboard)
    writer.name("eligibleToDisplayBetradarComments")
    nullableBooleanAdapter.toJson(writer, value.eligibleToDisplayBetradarComments)
    writer.name("hasCommentsWidget")
    nullableBooleanAdapter.toJson(writer, value.hasCommentsWidget)
    writer.name("hasLineUpWidget")
    nullableBooleanAdapter.toJson(writer, value.hasLineUpWidget)
    writer.name("hasStatsWidget")
    nullableBooleanAdapter.toJson(writer, value.hasStatsWidget)
    writer.endObject()
  }
}
