/*
 * Decodes and encodes a login response with Moshi, mapping each snake_case JSON key to a
 * LoginResponseDto constructor parameter through one shared options table and per-type delegate
 * adapters. fromJson collects every field into locals and records in a bitmask which of the four
 * defaulted parameters were present. It then either calls the primary constructor or, when any
 * default is needed, the reflective defaults constructor, which is cached in a field. toJson
 * writes the same thirteen keys in that same order.
 */
package com.jaldavex.login.api

import com.jaldavex.user.api.DigestResponseDto
import com.jaldavex.user.api.RegulationTokenDto
import com.jaldavex.user.api.TokenDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class LoginResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginResponseDto>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * must keep this order: 0 is id and 12 is regulation_token.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "failed_info",
      "created_at", "client_info", "login", "fingerprint", "account", "token", "2fa_challenge_url",
      "digests", "access_token", "regulation_token")

  /**
   * One adapter serves id, status and login; its result is still null-checked at each use, because
   * those three fields reject JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val failedInfoAdapter: JsonAdapter<LoginFailedInfoDto?> =
      moshi.adapter(LoginFailedInfoDto::class.java, emptySet(), "failedInfo")

  private val createdAtAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val clientInfoAdapter: JsonAdapter<ClientInfoResponseDto?> =
      moshi.adapter(ClientInfoResponseDto::class.java, emptySet(), "clientInfo")

  /**
   * Shared by fingerprint, 2fa_challenge_url and access_token, all of which accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fingerprint")

  private val accountAdapter: JsonAdapter<AccountModelDto?> = moshi.adapter(AccountModelDto::class.java,
      emptySet(), "account")

  private val tokenAdapter: JsonAdapter<TokenDto?> = moshi.adapter(TokenDto::class.java, emptySet(),
      "token")

  /**
   * Built from a parameterized List type so that each element is decoded by the DigestResponseDto
   * adapter.
   */
  private val digestsAdapter: JsonAdapter<List<DigestResponseDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DigestResponseDto::class.java), emptySet(),
      "digests")

  private val regulationTokenAdapter: JsonAdapter<RegulationTokenDto?> =
      moshi.adapter(RegulationTokenDto::class.java, emptySet(), "regulationToken")

  /**
   * Filled on the first decode that needs defaults, so later decodes skip the
   * getDeclaredConstructor lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LoginResponseDto>? = null

  /**
   * Keys that are absent leave their locals null, and keys that are not in the options table are
   * skipped. Only the presence of the four defaulted keys changes which constructor is used.
   */
  public override fun fromJson(reader: JsonReader): LoginResponseDto {
    var id: String? = null
    var status: String? = null
    var failedInfo: LoginFailedInfoDto? = null
    var createdAt: Date? = null
    var clientInfo: ClientInfoResponseDto? = null
    var login: String? = null
    var fingerprint: String? = null
    var account: AccountModelDto? = null
    var token: TokenDto? = null
    var twoFaChallengeUrl: String? = null
    var digests: List<DigestResponseDto>? = null
    var accessToken: String? = null
    var regulationToken: RegulationTokenDto? = null
    // One bit per parameter position; a cleared bit marks a defaulted parameter that was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, while an absent key fails later
        // with missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        2 -> failedInfo = failedInfoAdapter.fromJson(reader)
        3 -> createdAt = createdAtAdapter.fromJson(reader)
        4 -> clientInfo = clientInfoAdapter.fromJson(reader)
        5 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login",
            reader)
        6 -> fingerprint = nullableStringAdapter.fromJson(reader)
        7 -> account = accountAdapter.fromJson(reader)
        8 -> {
          token = tokenAdapter.fromJson(reader)
          // The token is parameter 8, so bit 8 is cleared. It is cleared even when the JSON value
          // is null, which passes null instead of the default.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          twoFaChallengeUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          digests = digestsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> regulationToken = regulationTokenAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four bits 8 to 11 are cleared only when token, 2fa_challenge_url, digests and
    // access_token were all present. If only token was present, mask0 is 0xfffffeff, which does
    // not match, so the reflective path applies the defaults for the other three.
    if (mask0 == 0xfffff0ff.toInt()) {
      // Every parameter with a default was read, so the primary constructor is called directly
      return LoginResponseDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          failedInfo = failedInfo,
          createdAt = createdAt,
          clientInfo = clientInfo,
          login = login ?: throw Util.missingProperty("login", "login", reader),
          fingerprint = fingerprint,
          account = account,
          token = token,
          twoFaChallengeUrl = twoFaChallengeUrl,
          digests = digests,
          accessToken = accessToken,
          regulationToken = regulationToken
      )
    } else {
      // Missing defaults are filled in by the synthetic defaults constructor, called reflectively
      val localConstructor: Constructor<LoginResponseDto> = this.constructorRef ?:
          LoginResponseDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, LoginFailedInfoDto::class.java, Date::class.java,
          ClientInfoResponseDto::class.java, String::class.java, String::class.java,
          AccountModelDto::class.java, TokenDto::class.java, String::class.java, List::class.java,
          String::class.java, RegulationTokenDto::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared constructor order and are followed by mask0, where a set bit
      // tells Kotlin to use that parameter's default, and a null marker.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          failedInfo,
          createdAt,
          clientInfo,
          login ?: throw Util.missingProperty("login", "login", reader),
          fingerprint,
          account,
          token,
          twoFaChallengeUrl,
          digests,
          accessToken,
          regulationToken,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every key is always written, including nullable ones; whether null values appear in the output
   * is left to the writer's settings.
   */
  public override fun toJson(writer: JsonWriter, value_: LoginResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("failed_info")
    failedInfoAdapter.toJson(writer, value_.failedInfo)
    writer.name("created_at")
    createdAtAdapter.toJson(writer, value_.createdAt)
    writer.name("client_info")
    clientInfoAdapter.toJson(writer, value_.clientInfo)
    writer.name("login")
    stringAdapter.toJson(writer, value_.login)
    writer.name("fingerprint")
    nullableStringAdapter.toJson(writer, value_.fingerprint)
    writer.name("account")
    accountAdapter.toJson(writer, value_.account)
    writer.name("token")
    tokenAdapter.toJson(writer, value_.token)
    writer.name("2fa_challenge_url")
    nullableStringAdapter.toJson(writer, value_.twoFaChallengeUrl)
    writer.name("digests")
    digestsAdapter.toJson(writer, value_.digests)
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("regulation_token")
    regulationTokenAdapter.toJson(writer, value_.regulationToken)
    writer.endObject()
  }

  /**
   * The capacity 38 is the exact length of "GeneratedJsonAdapter(LoginResponseDto)", which is 21 +
   * 16 + 1 characters.
   */
  public override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("LoginResponseDto").append(')') }
}
