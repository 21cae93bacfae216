/*
 * Reads and writes UserDto as a JSON object with two optional list keys. fromJson records in a
 * bitmask which keys appeared. When both appeared it calls the constructor normally; otherwise it
 * invokes the synthetic defaults constructor by reflection and passes the mask so Kotlin applies
 * defaults for the absent parameters. The constructor lookup is cached in a volatile field shared
 * across calls, and toJson writes both keys even when a list is null.
 */
package com.jaldavex.casino.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("last_played_games",
      "games_to_resume")

  private val listOfGameDtoAdapter: JsonAdapter<List<GameDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GameDto::class.java), emptySet(),
      "lastPlayedGames")

  private val listOfGameToResumeDtoAdapter: JsonAdapter<List<GameToResumeDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GameToResumeDto::class.java),
      emptySet(), "gamesToResume")

  /**
   * Filled on the first fromJson that needs the defaults constructor and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<UserDto>? = null

  public override fun fromJson(reader: JsonReader): UserDto {
    // A set bit means "use the default" for a parameter: bit 0 is lastPlayedGames, bit 1 is
    // gamesToResume, and all bits start set.
    var mask0 = -1
    var lastPlayedGames: List<GameDto>? = null
    var gamesToResume: List<GameToResumeDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          lastPlayedGames = this.listOfGameDtoAdapter.fromJson(reader)
          // Clears bit 0, so an explicit JSON null still counts as present and is passed as given.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          gamesToResume = this.listOfGameToResumeDtoAdapter.fromJson(reader)
          // Clears bit 1 for gamesToResume.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared, i.e. both keys were seen; with only
    // "games_to_resume" present the mask is 0xfffffffe, and the reflective path below runs with
    // bit 0 set.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserDto(
          lastPlayedGames = lastPlayedGames,
          gamesToResume = gamesToResume
      )
    }
    // Concurrent first calls may each look up the constructor and the last write wins; volatile
    // makes the stored reference visible to other threads.
    val localConstructor: Constructor<UserDto> = this.constructorRef ?:
        UserDto::class.java.getDeclaredConstructor(List::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
    return localConstructor.newInstance(
        lastPlayedGames,
        gamesToResume,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last_played_games")
    this.listOfGameDtoAdapter.toJson(writer, value_.lastPlayedGames)
    writer.name("games_to_resume")
    this.listOfGameToResumeDtoAdapter.toJson(writer, value_.gamesToResume)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("UserDto").append(')') }
}
