/*
 * Converts InAppMessageDto to and from JSON for Moshi. fromJson matches each key against options
 * and decodes its value with the adapter for its type. It records in mask which optional keys
 * appeared. When every optional key appeared, the result comes from the primary constructor.
 * Otherwise it comes from Kotlin's defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes all ten keys in a fixed order.
 */
package com.jaldavex.inappmessage.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InAppMessageDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InAppMessageDto>() {

  /**
   * selectName returns an index into this list, so its order must match the branch numbers in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier",
      "user_mission_identifier", "concrete_mission_identifier", "template", "expiration_date",
      "expiration_delay", "screens", "display_count", "priority", "content")

  /**
   * Each adapter is shared by every property of its type; for example, nullableStringAdapter
   * serves userMissionId, concreteMissionId and template.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identifier")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userMissionId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "expirationDate")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "screens")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "displayCount")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          String::class.java), emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<InAppMessageDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(InAppMessageDto)"

  override fun fromJson(reader: JsonReader): InAppMessageDto {
    var identifier: String? = null
    var userMissionId: String? = null
    var concreteMissionId: String? = null
    var template: String? = null
    var expirationDate: Long? = null
    var expirationDelay: Long? = null
    var screens: List<String>? = null
    var displayCount: Int? = null
    var priority: Int? = null
    var content: Map<String, String>? = null
    // Starts with all 32 bits set, and each optional key found clears its own bit: bit 1 for
    // user_mission_identifier up to bit 9 for content. A set bit therefore means that parameter
    // takes its default. Bit 0 belongs to identifier and is never cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // A null result for identifier fails at once; an absent key is caught after the loop by
        // missingProperty instead.
        0 -> identifier = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("identifier", "identifier", reader)
        // The bit is cleared even when the value is JSON null, so an explicit null is passed on as
        // null; a repeated key overwrites the earlier value.
        1 -> {
          userMissionId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }

        2 -> {
          concreteMissionId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }

        3 -> {
          template = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }

        4 -> {
          expirationDate = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }

        5 -> {
          expirationDelay = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }

        6 -> {
          screens = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }

        7 -> {
          displayCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }

        8 -> {
          priority = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000100.inv()
        }

        9 -> {
          content = nullableMapOfStringStringAdapter.fromJson(reader)
          mask = mask and 0x00000200.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffc01 is -1 with bits 1 through 9 cleared, meaning every optional key was present. A
    // payload with only identifier and template leaves mask at 0xfffffff7, so the else branch
    // runs.
    if (mask == 0xfffffc01.toInt()) {
      return InAppMessageDto(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        userMissionId = userMissionId,
        concreteMissionId = concreteMissionId,
        template = template,
        expirationDate = expirationDate,
        expirationDelayInSeconds = expirationDelay,
        screens = screens,
        displayCount = displayCount,
        priority = priority,
        content = content
      )
    } else {
      // The lookup adds an Int for the mask and a marker type after the ten declared parameters,
      // matching the constructor Kotlin generates to apply defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<InAppMessageDto> =
          this.constructorRef ?: InAppMessageDto::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
              Long::class.javaObjectType, List::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, Map::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments keep the primary constructor's order, followed by mask and a null in the
      // marker slot.
      return localConstructor.newInstance(
          identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
          userMissionId,
          concreteMissionId,
          template,
          expirationDate,
          expirationDelay,
          screens,
          displayCount,
          priority,
          content,
          mask,
          null
      )
    }
  }

  /**
   * A null value is rejected; callers must wrap the adapter with nullSafe to accept one.
   */
  override fun toJson(writer: JsonWriter, value: InAppMessageDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including those whose value is null; whether null entries reach the
    // output is left to the writer.
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value.identifier)
    writer.name("user_mission_identifier")
    nullableStringAdapter.toJson(writer, value.userMissionId)
    writer.name("concrete_mission_identifier")
    nullableStringAdapter.toJson(writer, value.concreteMissionId)
    writer.name("template")
    nullableStringAdapter.toJson(writer, value.template)
    writer.name("expiration_date")
    nullableLongAdapter.toJson(writer, value.expirationDate)
    writer.name("expiration_delay")
    nullableLongAdapter.toJson(writer, value.expirationDelayInSeconds)
    writer.name("screens")
    nullableListOfStringAdapter.toJson(writer, value.screens)
    writer.name("display_count")
    nullableIntAdapter.toJson(writer, value.displayCount)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value.priority)
    writer.name("content")
    nullableMapOfStringStringAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
