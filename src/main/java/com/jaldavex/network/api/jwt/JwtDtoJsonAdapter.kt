/*
 * Reads and writes JwtDto as JSON for Moshi. fromJson matches each name against an Options table,
 * stores the value, and clears one bit of a mask for every field it reads. If all nine fields were
 * read, it calls the normal constructor. Otherwise it calls the synthetic defaults constructor and
 * passes the mask, so unread fields take their declared defaults. That constructor is found by
 * reflection once and cached in constructorRef. toJson writes all nine names in a fixed order.
 */
package com.jaldavex.network.api.jwt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JwtDtoJsonAdapter(moshi: Moshi) : JsonAdapter<JwtDto>() {
  /**
   * The order of these names sets the index that selectName returns, and the branches 0 to 8 below
   * depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "culture",
      "currency", "currencySymbol", "device", "isAdmin", "languageCode", "siteCode", "token")

  /**
   * One nullable string adapter is shared by all eight string fields. A JSON null is therefore
   * accepted and stored as null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "countryCode")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      setOf(), "isAdmin")

  /**
   * Volatile makes a constructor cached by one thread visible to the others. If two threads race,
   * each looks the constructor up once, which does no harm.
   */
  @Volatile
  private var constructorRef: Constructor<JwtDto>? = null

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("JwtDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): JwtDto {
    var countryCode: String? = null
    var culture: String? = null
    var currency: String? = null
    var currencySymbol: String? = null
    var device: String? = null
    var isAdmin: Boolean? = null
    var languageCode: String? = null
    var siteCode: String? = null
    var token: String? = null
    // Each bit still set marks a property that was not read and takes its default value.
    var mask: Int = -1
    reader.beginObject()

    // If a name appears more than once, the later value overwrites the earlier one, and its bit is
    // simply cleared again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          countryCode = stringAdapter.fromJson(reader)
          // Each branch clears its own bit: field 0 turns -1 into 0xfffffffe, and field 8 clears
          // bit 8 with 0xfffffeff.
          mask = mask and 0xfffffffe.toInt()
        }

        1 -> {
          culture = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }

        2 -> {
          currency = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }

        3 -> {
          currencySymbol = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }

        4 -> {
          device = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }

        5 -> {
          isAdmin = booleanAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }

        6 -> {
          languageCode = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }

        7 -> {
          siteCode = stringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }

        8 -> {
          token = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with its low nine bits cleared, one bit per field. A missing token alone
    // leaves the mask at 0xffffff00, which sends the call to the defaults constructor.
    if (mask == 0xfffffe00.toInt()) {

      return JwtDto(
          countryCode = countryCode,
          culture = culture,
          currency = currency,
          currencySymbol = currencySymbol,
          device = device,
          isAdmin = isAdmin,
          languageCode = languageCode,
          siteCode = siteCode,
          token = token
      )
    } else {
      // The signature is the nine property types, then an Int for the mask, then the defaults
      // marker, in the same order as the arguments passed to newInstance.
      val localConstructor: Constructor<JwtDto> = this.constructorRef ?: JwtDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For each set bit in the mask, the constructor ignores the passed value and uses the
      // declared default, which here is null.
      return localConstructor.newInstance(
          countryCode,
          culture,
          currency,
          currencySymbol,
          device,
          isAdmin,
          languageCode,
          siteCode,
          token,
          mask,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing a JSON null. Callers that need nulls must wrap the
   * adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: JwtDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("culture")
    stringAdapter.toJson(writer, value_.culture)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("currencySymbol")
    stringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("device")
    stringAdapter.toJson(writer, value_.device)
    writer.name("isAdmin")
    booleanAdapter.toJson(writer, value_.isAdmin)
    writer.name("languageCode")
    stringAdapter.toJson(writer, value_.languageCode)
    writer.name("siteCode")
    stringAdapter.toJson(writer, value_.siteCode)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
