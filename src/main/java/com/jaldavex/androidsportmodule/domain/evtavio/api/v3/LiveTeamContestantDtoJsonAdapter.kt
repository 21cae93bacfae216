/*
 * Converts LiveTeamContestantDto to and from a JSON object with ten keys. Three delegate adapters,
 * for Int, String and Boolean, do the value work. fromJson reads keys in any order, ignores
 * unknown ones and clears one mask bit per key it reads. A full mask goes to the direct
 * constructor, and a partial one goes to the reflective default-arguments constructor, which is
 * looked up on the first partial read and then cached. toJson emits the ten keys in one fixed
 * sequence.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [LiveTeamContestantDto].
 */
@Suppress("unused")
class LiveTeamContestantDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<LiveTeamContestantDto>() {

  /**
   * The position in this list is the branch index and the mask bit: teamNumber is bit 0 (0x1) and
   * isSubstitute is bit 9 (0x200).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("teamNumber",
      "firstName", "name", "position", "shirtNumber", "yellowCardsCount", "redCardsCount",
      "goalsCount", "ownGoalsCount", "isSubstitute")

  /**
   * Shared by the seven Int fields, from teamNumber through ownGoalsCount.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "teamNumber")

  /**
   * Shared by firstName and name.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSubstitute")

  /**
   * Starts as null and is filled by the first read that lacks any key.
   */
  @Volatile
  private var constructor: Constructor<LiveTeamContestantDto>? = null

  override fun fromJson(reader: JsonReader): LiveTeamContestantDto {
    val result: LiveTeamContestantDto
    // -1 sets all 32 bits. Only bits 0 to 9 are ever cleared, so the upper bits stay set, as both
    // the check and the reflective call expect.
    var mask = -1
    var teamNumber: Int? = null
    var firstName: String? = null
    var name: String? = null
    var position: Int? = null
    var shirtNumber: Int? = null
    var yellowCardsCount: Int? = null
    var redCardsCount: Int? = null
    var goalsCount: Int? = null
    var ownGoalsCount: Int? = null
    var isSubstitute: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader lined up on the next key, even
          // when the unknown value is a nested object or array.
          reader.skipValue()
        }
        0 -> {
          teamNumber = intAdapter.fromJson(reader)
          // The bit is cleared whether the value read is null or not, so a key sent as null counts
          // as present.
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          firstName = stringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          position = intAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          shirtNumber = intAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          yellowCardsCount = intAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          redCardsCount = intAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          goalsCount = intAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          ownGoalsCount = intAdapter.fromJson(reader)
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          isSubstitute = booleanAdapter.fromJson(reader)
          mask = mask and 0x00000200.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is the mask with all ten low bits cleared. If only name and goalsCount arrive,
    // bits 0x4 and 0x80 are cleared, leaving 0xffffff7b, and the reflective branch runs.
    if (mask == 0xfffffc00.toInt()) {
      result = LiveTeamContestantDto(
          teamNumber = teamNumber,
          firstName = firstName,
          name = name,
          position = position,
          shirtNumber = shirtNumber,
          yellowCardsCount = yellowCardsCount,
          redCardsCount = redCardsCount,
          goalsCount = goalsCount,
          ownGoalsCount = ownGoalsCount,
          isSubstitute = isSubstitute
      )
    } else {
      // The parameter list repeats the ten field types in declaration order, then the primitive
      // Int mask and the marker class. Changing a field's type or order in LiveTeamContestantDto
      // means changing this list too.
      val localConstructor: Constructor<LiveTeamContestantDto> = this.constructor ?:
          LiveTeamContestantDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              String::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructor = it }
      // Fields whose bit is still set take the defaults declared in LiveTeamContestantDto. All of
      // those defaults are null, so a missing key ends up null on either branch.
      result = localConstructor.newInstance(
          teamNumber,
          firstName,
          name,
          position,
          shirtNumber,
          yellowCardsCount,
          redCardsCount,
          goalsCount,
          ownGoalsCount,
          isSubstitute,
          mask,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: LiveTeamContestantDto?) {
    if (value_ == null) {
      // A null object is rejected here. Wrapping the adapter with nullSafe() handles null before
      // this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten names are written in options order, so the output shape doesn't depend on which
    // fields are set.
    writer.beginObject()
    writer.name("teamNumber")
    intAdapter.toJson(writer, value_.teamNumber)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("shirtNumber")
    intAdapter.toJson(writer, value_.shirtNumber)
    writer.name("yellowCardsCount")
    intAdapter.toJson(writer, value_.yellowCardsCount)
    writer.name("redCardsCount")
    intAdapter.toJson(writer, value_.redCardsCount)
    writer.name("goalsCount")
    intAdapter.toJson(writer, value_.goalsCount)
    writer.name("ownGoalsCount")
    intAdapter.toJson(writer, value_.ownGoalsCount)
    writer.name("isSubstitute")
    booleanAdapter.toJson(writer, value_.isSubstitute)
    writer.endObject()
  }

  override fun toString(): String {
    // 43 is the exact length: 21 for the prefix, 21 for the type name and 1 for the closing
    // bracket.
    return buildString(43) {
      append("GeneratedJsonAdapter(").append("LiveTeamContestantDto").append(')')
    }
  }
}
