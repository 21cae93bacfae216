/*
 * Converts LoginFailedInfoDto to and from a JSON object keyed reason, can_reregister and
 * reactivation_date. fromJson gathers values into nullable locals as keys arrive in any order,
 * then builds the DTO, throwing when reason or can_reregister is absent or null. toJson writes all
 * three keys in a fixed order, handing each value to an adapter taken from the Moshi instance at
 * construction.
 */
package com.jaldavex.login.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class LoginFailedInfoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginFailedInfoDto>() {
  /**
   * Index order here must match the when branches in fromJson (0 reason, 1 can_reregister, 2
   * reactivation_date); reordering one without the other sends values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reason", "can_reregister",
      "reactivation_date")

  private val reasonAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "reason")

  private val canReregisterAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "canReregister")

  /**
   * Moshi supplies no Date adapter for java.util.Date by itself, so the Moshi passed in needs one
   * registered for this lookup to succeed.
   */
  private val reactivationDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
      emptySet(), "reactivationDate")

  override fun fromJson(reader: JsonReader): LoginFailedInfoDto {
    var reason: String? = null
    var canReregister: Boolean? = null
    // Stays null both when the key is missing and when it holds JSON null; the resulting DTO
    // cannot tell these apart.
    var reactivationDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // reason
          reason = reasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
              reader)
        }
        1 -> {
          // canReregister
          canReregister = canReregisterAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("canReregister", "can_reregister", reader)
        }
        2 -> {
          // reactivationDate
          reactivationDate = reactivationDateAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key and its entire value, nested objects included, so extra
          // fields from the server do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the later value wins because each branch overwrites its local.
    return LoginFailedInfoDto(
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
        canReregister = canReregister ?: throw Util.missingProperty("canReregister",
            "can_reregister", reader),
        reactivationDate = reactivationDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginFailedInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The reactivation_date key is emitted even for a null date; whether a null then appears in
    // the output depends on the Date adapter and the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("reason")
    reasonAdapter.toJson(writer, value_.reason)
    writer.name("can_reregister")
    canReregisterAdapter.toJson(writer, value_.canReregister)
    writer.name("reactivation_date")
    reactivationDateAdapter.toJson(writer, value_.reactivationDate)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact length: 21 for "GeneratedJsonAdapter(", 18 for the class name, 1 for
   * ")".
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("LoginFailedInfoDto").append(')')
  }
}
