/*
 * Converts LoginRequestDto to and from a JSON object with keys client_info, login, password,
 * birthdate and fingerprint. fromJson reads keys in any order into nullable locals, skips unknown
 * ones, and then builds the DTO. It throws if any field other than birthdate is missing or null.
 * toJson writes every key in a fixed order, using one shared adapter for the three required string
 * fields.
 */
package com.jaldavex.login.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginRequestDto>() {
  /**
   * The position of each name is the index that selectName returns, and the when branches below
   * rely on it: 0 client_info through 4 fingerprint.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_info", "login", "password",
      "birthdate", "fingerprint")

  private val clientInfoAdapter: JsonAdapter<ClientInfoRequestDto> =
      moshi.adapter<ClientInfoRequestDto>(ClientInfoRequestDto::class.java, emptySet(),
      "clientInfo")

  /**
   * One non-null String adapter serves login, password and fingerprint; only birthdate needs its
   * own nullable adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "login")

  private val birthdateAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "birthdate")

  override fun fromJson(reader: JsonReader): LoginRequestDto {
    var clientInfo: ClientInfoRequestDto? = null
    var login: String? = null
    var password: String? = null
    var birthdate: String? = null
    var fingerprint: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any key outside options, which falls to the skip branch.
      when (reader.selectName(options)) {
        0 -> {
          // clientInfo
          clientInfo = clientInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientInfo",
              "client_info", reader)
        }
        1 -> {
          // login
          login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login",
              reader)
        }
        2 -> {
          // password
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
        }
        3 -> {
          // birthdate
          birthdate = birthdateAdapter.fromJson(reader)
        }
        4 -> {
          // fingerprint
          fingerprint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fingerprint",
              "fingerprint", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The key and its whole value are skipped, so extra fields do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so if both login and password are missing the exception names
    // login.
    return LoginRequestDto(
        clientInfo = clientInfo ?: throw Util.missingProperty("clientInfo", "client_info", reader),
        login = login ?: throw Util.missingProperty("login", "login", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        birthdate = birthdate,
        fingerprint = fingerprint ?: throw Util.missingProperty("fingerprint", "fingerprint",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginRequestDto?) {
    if (value_ == null) {
      // Nullable values must be handled by a nullSafe wrapper before this point.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_info")
    clientInfoAdapter.toJson(writer, value_.clientInfo)
    writer.name("login")
    stringAdapter.toJson(writer, value_.login)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("birthdate")
    // birthdate is written even when null; the output then depends on the writer's serializeNulls
    // setting.
    birthdateAdapter.toJson(writer, value_.birthdate)
    writer.name("fingerprint")
    stringAdapter.toJson(writer, value_.fingerprint)
    writer.endObject()
  }

  /**
   * Capacity 37 equals 21 for "GeneratedJsonAdapter(" plus 15 for the class name plus 1 for ")".
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("LoginRequestDto").append(')')
  }
}
