/*
 * Converts JSON objects to and from MissionDisplayDto by handing each of its eight keys to a
 * nested adapter obtained once from the Moshi instance at construction. Reading walks the object
 * key by key, storing each value and clearing that key's bit in a mask. The mask then decides
 * between the plain constructor and a reflectively found defaults constructor, which is cached
 * after first use. Writing emits all eight keys with the same snake_case names the reader matches.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MissionDisplayDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MissionDisplayDto>() {
  /**
   * Key order here fixes the indices selectName returns, so it must stay aligned with the when
   * branches and the bit each one clears; the JSON name my_bet feeds the myBets property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "icons", "images",
      "conditions", "editorial_conditions", "card", "betting_slip", "my_bet")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Serves both the icons and images keys, since both hold this type.
   */
  private val imagesAdapter: JsonAdapter<MissionDisplayImagesDto> =
      moshi.adapter(MissionDisplayImagesDto::class.java, emptySet(), "icons")

  private val conditionsAdapter: JsonAdapter<MissionConditionsDto> =
      moshi.adapter(MissionConditionsDto::class.java, emptySet(), "conditions")

  private val editorialConditionsAdapter: JsonAdapter<MissionEditorialConditionsDto> =
      moshi.adapter(MissionEditorialConditionsDto::class.java, emptySet(), "editorialConditions")

  private val cardAdapter: JsonAdapter<MissionDisplayCardDto> =
      moshi.adapter(MissionDisplayCardDto::class.java, emptySet(), "card")

  private val bettingSlipAdapter: JsonAdapter<MissionDisplayBettingSlipDto> =
      moshi.adapter(MissionDisplayBettingSlipDto::class.java, emptySet(), "galsaVex")

  private val myBetsAdapter: JsonAdapter<MissionDisplayMyBetsDto> =
      moshi.adapter(MissionDisplayMyBetsDto::class.java, emptySet(), "evtaVio")

  /**
   * Set by the first read that lacks a key; if two calls race before it is stored, each looks the
   * constructor up and the later store wins.
   */
  @Volatile
  private var constructorRef: Constructor<MissionDisplayDto>? = null

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): MissionDisplayDto {
    var type: String? = null
    var icons: MissionDisplayImagesDto? = null
    var images: MissionDisplayImagesDto? = null
    var conditions: MissionConditionsDto? = null
    var editorialConditions: MissionEditorialConditionsDto? = null
    var card: MissionDisplayCardDto? = null
    var bettingSlip: MissionDisplayBettingSlipDto? = null
    var myBets: MissionDisplayMyBetsDto? = null
    // Each cleared bit marks a property that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Index n clears bit n of the mask; a repeated key clears the same bit again, and its later
      // value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          icons = imagesAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          images = imagesAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          conditions = conditionsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          editorialConditions = editorialConditionsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          card = cardAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          bettingSlip = bettingSlipAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          myBets = myBetsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 is -1 with exactly the low eight bits cleared, reached only when all eight keys were
    // read. If only type and card arrive, bits 0 and 5 are cleared, giving -34, so the else branch
    // runs.
    if (mask0 == -256) {
      // Every property was present, so the primary constructor can be used directly.
      return MissionDisplayDto(
          type = type,
          icons = icons,
          images = images,
          conditions = conditions,
          editorialConditions = editorialConditions,
          card = card,
          bettingSlip = bettingSlip,
          myBets = myBets
      )
    } else {
      // Missing properties take their defaults through the synthetic constructor.
      val localConstructor: Constructor<MissionDisplayDto> = this.constructorRef
          ?: MissionDisplayDto::class.java.getDeclaredConstructor(String::class.java,
              MissionDisplayImagesDto::class.java, MissionDisplayImagesDto::class.java,
              MissionConditionsDto::class.java, MissionEditorialConditionsDto::class.java,
              MissionDisplayCardDto::class.java, MissionDisplayBettingSlipDto::class.java,
              MissionDisplayMyBetsDto::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask fills the Int parameter: each set bit makes Kotlin's defaults constructor ignore
      // the passed null and use that parameter's default, and the trailing null fills the marker
      // slot.
      return localConstructor.newInstance(
          type,
          icons,
          images,
          conditions,
          editorialConditions,
          card,
          bettingSlip,
          myBets,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MissionDisplayDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight names are written on every call, in this order, whatever properties are null.
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("icons")
    imagesAdapter.toJson(writer, value.icons)
    writer.name("images")
    imagesAdapter.toJson(writer, value.images)
    writer.name("conditions")
    conditionsAdapter.toJson(writer, value.conditions)
    writer.name("editorial_conditions")
    editorialConditionsAdapter.toJson(writer, value.editorialConditions)
    writer.name("card")
    cardAdapter.toJson(writer, value.card)
    writer.name("betting_slip")
    bettingSlipAdapter.toJson(writer, value.bettingSlip)
    writer.name("my_bet")
    myBetsAdapter.toJson(writer, value.myBets)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the result: 21 characters for the prefix with its parenthesis, 17
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("MissionDisplayDto").append(')')
  }
}
