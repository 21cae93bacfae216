/*
 * Reads and writes SportDto as a JSON object through Moshi, passing each property to a child
 * adapter that is built once from the Moshi instance. fromJson gathers the seven properties into
 * local variables. It then calls the constructor directly, or calls a cached defaults constructor
 * when "top" is missing. The cached constructor reference is the only mutable state.
 */
package com.jaldavex.androidsportmodule.domain.models.api.sport

import com.jaldavex.sport.api.TopDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SportDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SportDto>() {
  /**
   * The order of names here sets the indices that selectName returns, and the when branches in
   * fromJson match them by position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "position",
      "competitions", "competitionGroups", "openMarketCount", "top")

  /**
   * This adapter also serves position and openMarketCount, even though "id" is the name given
   * here.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val competitionsAdapter: JsonAdapter<List<CompetitionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CompetitionDto::class.java), emptySet(), "competitions")

  private val competitionGroupsAdapter: JsonAdapter<List<CompetitionGroupDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CompetitionGroupDto::class.java), emptySet(),
      "competitionGroups")

  private val topAdapter: JsonAdapter<TopDto?> = moshi.adapter(TopDto::class.java, emptySet(), "top")

  @Volatile
  private var constructorRef: Constructor<SportDto>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SportDto").append(')')
  }

  override fun fromJson(reader: JsonReader): SportDto {
    var id: Int? = null
    var name: String? = null
    var position: Int? = null
    var competitions: List<CompetitionDto>? = null
    var competitionGroups: List<CompetitionGroupDto>? = null
    var openMarketCount: Int? = null
    var top: TopDto? = null
    // Bit 6 (0x40) stands for "top". All bits start set, meaning "use the default", and only the
    // top branch clears a bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key returns -1 and is not consumed, so both its name and its value are skipped.
      // A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required property fails here. An absent key fails after the
        // loop through missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        2 -> position = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("position", "position", reader)
        3 -> competitions = competitionsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("competitions", "competitions", reader)
        // No mask bit tracks competitionGroups, so an absent key and a JSON null both pass null to
        // the constructor.
        4 -> competitionGroups = competitionGroupsAdapter.fromJson(reader)
        5 -> openMarketCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("openMarketCount", "openMarketCount", reader)
        6 -> {
          top = topAdapter.fromJson(reader)
          // Clear the default bit for "top" since a value was read
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // When top was read, mask0 is -1 and 0x40.inv(), which is -65, and the plain constructor is
    // used. Otherwise mask0 stays -1 and SportDto supplies its own default for top.
    if (mask0 == -65) {
      return SportDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        position = position ?: throw Util.missingProperty("position", "position", reader),
        competitions = competitions ?: throw Util.missingProperty("competitions", "competitions", reader),
        competitionGroups = competitionGroups,
        openMarketCount = openMarketCount ?: throw Util.missingProperty("openMarketCount", "openMarketCount",
            reader),
        top = top
      )
    }
    // Finds the constructor that takes the seven properties, an Int mask and the marker.
    // newInstance passes mask0 so that masked parameters get defaults, with null in the marker
    // slot.
    val localConstructor: Constructor<SportDto> = constructorRef ?:
        SportDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, List::class.java, List::class.java,
            Int::class.javaPrimitiveType, TopDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        position ?: throw Util.missingProperty("position", "position", reader),
        competitions ?: throw Util.missingProperty("competitions", "competitions", reader),
        competitionGroups,
        openMarketCount ?: throw Util.missingProperty("openMarketCount", "openMarketCount", reader),
        top,
        mask0,
        null
    )
  }

  /**
   * Throws on a null value instead of writing JSON null, then writes every key in a fixed order.
   */
  override fun toJson(writer: JsonWriter, value: SportDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.name("competitions")
    competitionsAdapter.toJson(writer, value.competitions)
    writer.name("competitionGroups")
    competitionGroupsAdapter.toJson(writer, value.competitionGroups)
    writer.name("openMarketCount")
    intAdapter.toJson(writer, value.openMarketCount)
    writer.name("top")
    topAdapter.toJson(writer, value.top)
    writer.endObject()
  }
}
