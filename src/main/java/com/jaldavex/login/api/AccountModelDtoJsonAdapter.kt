/*
 * Reads and writes AccountModelDto as a JSON object with snake_case keys, one key per constructor
 * parameter. fromJson collects each field into a local. It also keeps a bit mask of which of three
 * defaulted parameters were present. It then calls either the primary constructor or, when any of
 * those is absent, Kotlin's default-arguments constructor, found by reflection and cached in
 * constructorRef. Required fields reject both an explicit null and an absent key, while nullable
 * ones accept either. toJson writes every property under the same keys, in the same order as
 * options.
 */
package com.jaldavex.login.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountModelDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountModelDto>() {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this order. Here each index also equals the constructor parameter position that
     * the mask bits refer to.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "login", "external_id", "currency",
        "language", "culture", "timezone", "country", "segment",
        "first_login_congratulation", "postcode", "firstname", "lastname",
        "last_logon_date", "is_restricted_access")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "login")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "externalId")

    /**
     * Uses the boxed Boolean type so a JSON null reads as null instead of being rejected, which
     * the nullable Boolean properties need.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        setOf(), "firstLoginCongratulation")

    /**
     * Holds the reflected default-arguments constructor after the first lookup. It is volatile so
     * a reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<AccountModelDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AccountModelDto)"

    override fun fromJson(reader: JsonReader): AccountModelDto {
        reader.beginObject()
        var id: Int? = null
        var login: String? = null
        var externalId: String? = null
        var currency: String? = null
        var language: String? = null
        var culture: String? = null
        var timezone: String? = null
        var country: String? = null
        var segment: String? = null
        var firstLoginCongratulation: Boolean? = null
        var postcode: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var lastLogonDate: String? = null
        var isRestrictedAccess: Boolean? = null
        // Starts with every bit set, and a defaulted parameter that appears in the JSON clears its
        // bit. Bit 2 is external_id, bit 13 is last_logon_date and bit 14 is is_restricted_access,
        // matching their constructor positions, and no other bit is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null for a required field fails here with unexpectedNull, while
                // an absent key fails later with missingProperty.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "login", "login", reader)
                // The bit is cleared even when the value is an explicit null, so a present null is
                // passed as null rather than replaced by the default.
                2 -> { externalId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currency", "currency", reader)
                4 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "language", "language", reader)
                5 -> culture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "culture", "culture", reader)
                6 -> timezone = nullableStringAdapter.fromJson(reader)
                7 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "country", "country", reader)
                8 -> segment = nullableStringAdapter.fromJson(reader)
                9 -> firstLoginCongratulation = booleanAdapter.fromJson(reader)
                10 -> postcode = nullableStringAdapter.fromJson(reader)
                11 -> firstname = nullableStringAdapter.fromJson(reader)
                12 -> lastname = nullableStringAdapter.fromJson(reader)
                13 -> { lastLogonDate = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> { isRestrictedAccess = booleanAdapter.fromJson(reader); mask0 = mask0 and 0xffffbfff.toInt()
                }
            }
        }
        reader.endObject()
        // All three bits cleared means all three defaulted keys were present, so the primary
        // constructor is called without reflection. Example: with only last_logon_date absent, -1
        // & 0xfffffffb & 0xffffbfff = 0xffffbffb, which differs from 0xffff9ffb, so the reflective
        // path runs.
        if (mask0 == 0xffff9ffb.toInt()) {
            return AccountModelDto(id ?: throw Util.missingProperty("id", "id", reader),
                login ?: throw Util.missingProperty("login", "login", reader), externalId,
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                language ?: throw Util.missingProperty("language", "language", reader),
                culture ?: throw Util.missingProperty("culture", "culture", reader),
            timezone, country ?: throw Util.missingProperty("country", "country", reader),
                segment, firstLoginCongratulation, postcode, firstname, lastname,
            lastLogonDate, isRestrictedAccess)
        }
        // The signature is the 15 properties followed by an int mask and the default constructor
        // marker, the shape Kotlin gives a constructor with default arguments.
        val localConstructor: Constructor<AccountModelDto> = constructorRef ?: AccountModelDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,  /* DefaultConstructorMarker */Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it}
        // Bits still set in mask0 tell that constructor which parameters to replace with their
        // declared defaults. The trailing null fills the marker slot, and required fields are
        // checked for absence again here.
        return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
        login ?: throw Util.missingProperty("login", "login", reader), externalId, currency ?: throw Util.missingProperty("currency", "currency", reader),
        language ?: throw Util.missingProperty("language", "language", reader),
        culture ?: throw Util.missingProperty("culture", "culture", reader), timezone,
        country ?: throw Util.missingProperty("country", "country", reader), segment,
        firstLoginCongratulation, postcode, firstname, lastname, lastLogonDate, isRestrictedAccess, mask0, null)
    }

    /**
     * A null value throws instead of writing JSON null, so callers that need null support wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AccountModelDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, with nullable properties passed to adapters that accept null, so
        // the output uses exactly the key names fromJson reads back.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("login")
        stringAdapter.toJson(writer, value_.login)
        writer.name("external_id")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("culture")
        stringAdapter.toJson(writer, value_.culture)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("segment")
        nullableStringAdapter.toJson(writer, value_.segment)
        writer.name("first_login_congratulation")
        booleanAdapter.toJson(writer, value_.firstLoginCongratulation)
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value_.postcode)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastname)
        writer.name("last_logon_date")
        nullableStringAdapter.toJson(writer, value_.lastLogonDate)
        writer.name("is_restricted_access")
        booleanAdapter.toJson(writer, value_.isRestrictedAccess)
        writer.endObject()
    }
}
