/*
 * Converts CountryDto to and from a JSON object with sixteen named fields, sending each value
 * through one of four delegate adapters taken from the Moshi instance at construction. fromJson
 * reads names in any order, keeps each value in a local and clears that field's bit in mask0.
 * After the object closes, the mask decides between calling the constructor directly and calling a
 * reflective constructor that lets Kotlin supply defaults for fields the JSON left out. toJson
 * writes all sixteen fields back in a fixed order. The only state kept between calls is the cached
 * reflective constructor.
 */
package com.jaldavex.register.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryDto>() {
  /**
   * selectName returns a name's position in this list, so the index cases in fromJson depend on
   * this exact order; inserting or reordering a name without renumbering the cases would store
   * values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "code", "isoCode", "name", "currency", "timeZone", "phoneCode", "ibanLength", "isAllowed",
      "status", "application", "siteCode", "isDefaultTranslation", "languageCode",
      "isIbanAuthorized", "isReferralBonusBanned", "names")

  /**
   * One string adapter serves all eight string fields; the last argument is only the property name
   * Moshi uses in its messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * The boxed Integer type lets timeZone, ibanLength and status hold null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "timeZone")

  /**
   * Boxed Boolean, shared by the four flag fields, so each can be null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isAllowed")

  /**
   * Reads and writes the names array element by element through Moshi's adapter for
   * RegisterCountryNameDto.
   */
  private val listOfRegisterCountryNameDtoAdapter:
      JsonAdapter<List<RegisterCountryNameDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RegisterCountryNameDto::class.java), emptySet(), "names")

  /**
   * Looked up on the first payload that lacks a field and reused afterwards; volatile makes that
   * write visible to other threads that share this adapter.
   */
  @Volatile
  private var constructorRef: Constructor<CountryDto>? = null

  override fun fromJson(reader: JsonReader): CountryDto {
    val result: CountryDto
    // Starts as -1, with every bit set; bit n stands for the n-th name in options and is cleared
    // once that key has been read.
    var mask0 = -1
    reader.beginObject()
    var code: String? = null
    var isoCode: String? = null
    var name: String? = null
    var currency: String? = null
    var timeZone: Int? = null
    var phoneCode: String? = null
    var ibanLength: Int? = null
    var isAllowed: Boolean? = null
    var status: Int? = null
    var application: String? = null
    var siteCode: String? = null
    var isDefaultTranslation: Boolean? = null
    var languageCode: String? = null
    var isIbanAuthorized: Boolean? = null
    var isReferralBonusBanned: Boolean? = null
    var names: List<RegisterCountryNameDto>? = null
    // A key that appears twice is read twice, and the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed to
          // the constructor instead of the field's default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isoCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          currency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          timeZone = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          phoneCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          ibanLength = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          status = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          application = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          siteCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          isDefaultTranslation = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          languageCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          isIbanAuthorized = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          isReferralBonusBanned = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          names = listOfRegisterCountryNameDtoAdapter.fromJson(reader)
          // Bit 15 is the last field; the sixteen low bits cover all the fields, and the high
          // sixteen bits stay set.
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, so unknown keys are
          // ignored instead of being read as a field.
          reader.skipValue()
        }
      }
    }
    // Reading stops here, before the constructor is chosen, so mask0 is final by this point.
    reader.endObject()
    // Equality holds only when all sixteen low bits are clear. For a payload with only code and
    // name, mask0 ends as 0xfffffffa, so the reflective branch runs and the fourteen fields still
    // flagged take their defaults.
    if (mask0 == 0xffff0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = CountryDto(
          code = code,
          isoCode = isoCode,
          name = name,
          currency = currency,
          timeZone = timeZone,
          phoneCode = phoneCode,
          ibanLength = ibanLength,
          isAllowed = isAllowed,
          status = status,
          application = application,
          siteCode = siteCode,
          isDefaultTranslation = isDefaultTranslation,
          languageCode = languageCode,
          isIbanAuthorized = isIbanAuthorized,
          isReferralBonusBanned = isReferralBonusBanned,
          names = names
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CountryDto> = this.constructorRef ?:
          CountryDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // A race between threads at most repeats this lookup, and each lookup finds the same
        // constructor.
        this.constructorRef = it
      }
      // Arguments must follow the parameter list looked up above: the sixteen values, then mask0,
      // whose set bits mark which values to replace with defaults, then null for the marker
      // parameter.
      result = localConstructor.newInstance(
          code,
          isoCode,
          name,
          currency,
          timeZone,
          phoneCode,
          ibanLength,
          isAllowed,
          status,
          application,
          siteCode,
          isDefaultTranslation,
          languageCode,
          isIbanAuthorized,
          isReferralBonusBanned,
          names,
          mask0,
          null
      )
    }
    return result
  }

  /**
   * A null value is rejected; callers that need null output must use this adapter's nullSafe()
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value: CountryDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("isoCode")
    stringAdapter.toJson(writer, value.isoCode)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("timeZone")
    integerAdapter.toJson(writer, value.timeZone)
    writer.name("phoneCode")
    stringAdapter.toJson(writer, value.phoneCode)
    writer.name("ibanLength")
    integerAdapter.toJson(writer, value.ibanLength)
    writer.name("isAllowed")
    booleanAdapter.toJson(writer, value.isAllowed)
    writer.name("status")
    integerAdapter.toJson(writer, value.status)
    writer.name("application")
    stringAdapter.toJson(writer, value.application)
    writer.name("siteCode")
    stringAdapter.toJson(writer, value.siteCode)
    writer.name("isDefaultTranslation")
    booleanAdapter.toJson(writer, value.isDefaultTranslation)
    writer.name("languageCode")
    stringAdapter.toJson(writer, value.languageCode)
    writer.name("isIbanAuthorized")
    booleanAdapter.toJson(writer, value.isIbanAuthorized)
    writer.name("isReferralBonusBanned")
    booleanAdapter.toJson(writer, value.isReferralBonusBanned)
    writer.name("names")
    listOfRegisterCountryNameDtoAdapter.toJson(writer, value.names)
    writer.endObject()
  }

  /**
   * The capacity of 32 only sizes the buffer for the label text.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CountryDto").append(')') }
}
