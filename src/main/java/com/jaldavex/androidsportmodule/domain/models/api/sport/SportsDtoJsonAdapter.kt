/*
 * Converts SportsDto to and from a JSON object with two required list properties, each handled by
 * a list adapter from Moshi. Neither property has a default, so fromJson always calls the
 * constructor directly, with no mask and no cached constructor.
 */
package com.jaldavex.androidsportmodule.domain.models.api.sport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SportsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SportsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sports",
      "pinnedSportsCompetitions")

  private val sportsAdapter: JsonAdapter<List<SportDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SportDto::class.java), emptySet(), "sports")

  private val pinnedSportsCompetitionsAdapter: JsonAdapter<List<PinnedCompetitionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PinnedCompetitionDto::class.java), emptySet(),
      "pinnedSportsCompetitions")

  /**
   * The capacity of 31 is the exact length of "GeneratedJsonAdapter(SportsDto)".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SportsDto").append(')')
  }

  override fun fromJson(reader: JsonReader): SportsDto {
    var sports: List<SportDto>? = null
    var pinnedSportsCompetitions: List<PinnedCompetitionDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 and 1 follow the order of names in options. Unknown keys are skipped along with
      // their values, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails at once, and an absent key is caught after the loop by
        // missingProperty.
        0 -> sports = sportsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sports", "sports", reader)
        1 -> pinnedSportsCompetitions = pinnedSportsCompetitionsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pinnedSportsCompetitions", "pinnedSportsCompetitions", reader)
      }
    }
    reader.endObject()
    return SportsDto(
      sports = sports ?: throw Util.missingProperty("sports", "sports", reader),
      pinnedSportsCompetitions = pinnedSportsCompetitions
          ?: throw Util.missingProperty("pinnedSportsCompetitions", "pinnedSportsCompetitions", reader)
    )
  }

  /**
   * A null SportsDto throws rather than writing JSON null, and both lists are written in
   * declaration order.
   */
  override fun toJson(writer: JsonWriter, value: SportsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sports")
    sportsAdapter.toJson(writer, value.sports)
    writer.name("pinnedSportsCompetitions")
    pinnedSportsCompetitionsAdapter.toJson(writer, value.pinnedSportsCompetitions)
    writer.endObject()
  }
}
