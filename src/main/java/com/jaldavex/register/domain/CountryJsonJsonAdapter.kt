/*
 * Converts CountryJson to and from JSON for Moshi, handling all sixteen properties explicitly.
 * fromJson matches each incoming key against a fixed options table, reads the value with one of
 * four shared adapters, and clears a bit in a mask to record which properties appeared. If every
 * property appeared, it calls the primary constructor. Otherwise it calls the Kotlin
 * default-arguments constructor, looked up once by reflection and cached, so absent properties
 * take their declared defaults. toJson writes every property in the same order as the options
 * table.
 */
package com.jaldavex.register.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class CountryJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryJson>() {

    /**
     * selectName returns a key's position in this list. That position picks the when branch in
     * fromJson and names the mask bit that is cleared, so index n must stay paired with bit 1 shl
     * n and with the matching property.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("code", "isoCode", "name", "currency",
            "timeZone", "phoneCode", "ibanLenght", "isAllowed",
            "status", "application", "siteCode", "isDefaultTranslation", "languageCode",
            "isIbanAuthorized", "isReferralBonusBanned", "names")

    /**
     * The last argument is the property name Moshi uses in its error messages; this one adapter
     * serves all eight String properties, even though it is labelled with "code".
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Asking for the boxed Integer type gives an adapter that can return null; it is shared by
     * timeZone, ibanLenght and status.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Integer::class.java, emptySet(), "timeZone")

    /**
     * javaObjectType selects the boxed Boolean rather than the primitive, so a JSON null can be
     * returned; the four Boolean properties share this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAllowed")

    /**
     * Builds the List<RegisterCountryNameJson> type at runtime so Moshi can find an element
     * adapter for names.
     */
    private val listAdapter: JsonAdapter<List<RegisterCountryNameJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        RegisterCountryNameJson::class.java), emptySet(), "names")

    @Volatile
    private var constructorRef: Constructor<CountryJson>? = null

    override fun fromJson(reader: JsonReader): CountryJson {
        var code: String? = null
        var isoCode: String? = null
        var name: String? = null
        var currency: String? = null
        var timeZone: Int? = null
        var phoneCode: String? = null
        var ibanLenght: Int? = null
        var isAllowed: Boolean? = null
        var status: Int? = null
        var application: String? = null
        var siteCode: String? = null
        var isDefaultTranslation: Boolean? = null
        var languageCode: String? = null
        var isIbanAuthorized: Boolean? = null
        var isReferralBonusBanned: Boolean? = null
        var names: List<RegisterCountryNameJson>? = null

        // Starts with all 32 bits set, and reading option n clears bit n. For example, an object
        // with only "code" and "name" clears bits 0 and 2, leaving 0xFFFFFFFA, which tells the
        // default constructor to supply the other fourteen.
        var mask0 = -1
        reader.beginObject()

        // If a key appears twice, the later value replaces the earlier one, and its bit is simply
        // cleared again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields in
                    // the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a JSON null still clears its bit, so the property is set
                    // to null rather than defaulted; since every default here is null, both routes
                    // give the same value.
                    code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    isoCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    timeZone = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    phoneCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    ibanLenght = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    isAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    status = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    application = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    siteCode = stringAdapter.fromJson(reader)
                    // Same value as 0x400, the bit for option 10.
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    isDefaultTranslation = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    languageCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    isIbanAuthorized = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    isReferralBonusBanned = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    names = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // Every one of the 16 properties was read, so no default values are needed
        if (mask0 == 0xffff.inv()) {
            @Suppress("UNCHECKED_CAST")
            return CountryJson(
                code, isoCode, name, currency,
                timeZone as Int?, phoneCode, ibanLenght as Int?, isAllowed, status as Int?,
                application, siteCode, isDefaultTranslation, languageCode, isIbanAuthorized, isReferralBonusBanned, names as List<RegisterCountryNameJson>?
            )
        } else {
            // The default-arguments constructor takes the 16 properties, then the Int mask and a
            // DefaultConstructorMarker. The parameter types must mirror the property types
            // exactly, with the nullable Int and Boolean properties as boxed types, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = constructorRef ?:
            CountryJson::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker parameter, and the constructor substitutes the
            // declared default for every parameter whose mask bit is still set.
            return localConstructor.newInstance(code, isoCode, name, currency, timeZone, phoneCode,
                ibanLenght, isAllowed, status, application, siteCode, isDefaultTranslation, languageCode,
                isIbanAuthorized, isReferralBonusBanned, names, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CountryJson?) {

        // Callers that may hold a null CountryJson must go through the nullSafe wrapper, which
        // handles null before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Properties are written in options order under the same key spellings fromJson expects,
        // including "ibanLenght", so that a written object reads back to the same values.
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
        writer.name("ibanLenght")
        integerAdapter.toJson(writer, value.ibanLenght)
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
        listAdapter.toJson(writer, value.names)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 33 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 11 for "CountryJson" and 1 for ")".
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("CountryJson").append(')')
        return sb.toString()
    }

}
