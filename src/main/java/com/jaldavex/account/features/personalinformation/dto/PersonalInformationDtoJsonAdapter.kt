/*
 * Converts PersonalInformationDto to and from a JSON object with snake_case keys, handing each
 * value to a Moshi adapter fetched once when the adapter is built. fromJson walks the object key
 * by key and records in a bitmask which of the 13 keys appeared. It then calls either the full
 * constructor or Kotlin's default-argument constructor, which it looks up by reflection and
 * caches. toJson writes all 13 keys back.
 */
package com.jaldavex.account.features.personalinformation.dto

import app.model.offer.Gender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PersonalInformationDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PersonalInformationDto>() {
  /**
   * Key order fixes the indexes selectName returns: key i goes to when branch i and owns bit 1 shl
   * i of mask0, so reordering or adding a key means updating the branches, the bits, the expected
   * mask and both constructor calls.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "birth_city",
      "birth_country", "birth_country_code", "birthdate", "email", "first_name", "gender",
      "is_address_updatable", "last_name", "phone_number", "registration_date",
      "terms_and_conditions_validation_date")

  private val addressAdapter: JsonAdapter<AddressDto> = moshi.adapter(AddressDto::class.java,
      emptySet(), "address")

  /**
   * One String adapter serves all nine string fields in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "birthCity")

  private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java,
      emptySet(), "gender")

  /**
   * javaObjectType gives the boxed Boolean, so this field can carry null instead of a primitive
   * false.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isAdressUpdatable")

  private val phoneNumberAdapter: JsonAdapter<PhoneNumberDto> =
      moshi.adapter(PhoneNumberDto::class.java, emptySet(), "phoneNumber")

  /**
   * Filled on the first object that lacks a key; two threads may both look it up, and each stores
   * an equivalent constructor.
   */
  @Volatile
  private var cachedConstructor: Constructor<PersonalInformationDto>? = null

  override fun fromJson(reader: JsonReader): PersonalInformationDto? {
    var result: PersonalInformationDto? = null
    // Starts with every bit set; each key read clears its bit, so a set bit marks a parameter the
    // JSON never supplied.
    var mask0 = -1
    var address: AddressDto? = null
    var birthCity: String? = null
    var birthCountry: String? = null
    var birthCountryCode: String? = null
    var birthdate: String? = null
    var email: String? = null
    var firstName: String? = null
    var gender: Gender? = null
    var isAdressUpdatable: Boolean? = null
    var lastName: String? = null
    var phoneNumber: PhoneNumberDto? = null
    var registrationDate: String? = null
    var tncValidationDate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a null value still clears its bit, so the parameter gets null
          // rather than its default.
          address = addressAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // A repeated key overwrites the earlier value; its bit is already clear.
          birthCity = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          birthCountry = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          birthCountryCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          birthdate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          email = stringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          firstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          gender = genderAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          isAdressUpdatable = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          lastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          phoneNumber = phoneNumberAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          registrationDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          tncValidationDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        -1 -> {
          // selectName returns -1 without consuming an unknown name, so both the name and its
          // value must be skipped to reach the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is all ones with the low 13 bits cleared, meaning every key appeared and no
    // default is needed.
    if (mask0 == 0xffffe000.toInt()) {
      result = PersonalInformationDto(
        address,
        birthCity,
        birthCountry,
        birthCountryCode,
        birthdate,
        email,
        firstName,
        gender,
        isAdressUpdatable,
        lastName,
        phoneNumber,
        registrationDate,
        tncValidationDate,
      )
    }
    else {
      // A set bit in the mask makes Kotlin use that parameter's declared default. For example,
      // JSON with only email and first_name gives mask0 = -1 and not 96 = 0xffffff9f, so the other
      // 11 parameters take defaults.
      val localConstructor: Constructor<PersonalInformationDto> = this.cachedConstructor ?:
          PersonalInformationDto::class.java.getDeclaredConstructor(AddressDto::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Gender::class.java, Boolean::class.javaObjectType,
          String::class.java, PhoneNumberDto::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      result = localConstructor.newInstance(
        address,
        birthCity,
        birthCountry,
        birthCountryCode,
        birthdate,
        email,
        firstName,
        gender,
        isAdressUpdatable,
        lastName,
        phoneNumber,
        registrationDate,
        tncValidationDate,
        mask0,
        null,
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: PersonalInformationDto?) {
    // A null DTO is rejected; wrapping with nullSafe() writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the same order as options, whatever its value.
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value.address)
    writer.name("birth_city")
    stringAdapter.toJson(writer, value.birthCity)
    writer.name("birth_country")
    stringAdapter.toJson(writer, value.birthCountry)
    writer.name("birth_country_code")
    stringAdapter.toJson(writer, value.birthCountryCode)
    writer.name("birthdate")
    stringAdapter.toJson(writer, value.birthdate)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("gender")
    genderAdapter.toJson(writer, value.gender)
    writer.name("is_address_updatable")
    booleanAdapter.toJson(writer, value.isAdressUpdatable)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("phone_number")
    phoneNumberAdapter.toJson(writer, value.phoneNumber)
    writer.name("registration_date")
    stringAdapter.toJson(writer, value.registrationDate)
    writer.name("terms_and_conditions_validation_date")
    stringAdapter.toJson(writer, value.tncValidationDate)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the text built here.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PersonalInformationDto").append(')') }
}
