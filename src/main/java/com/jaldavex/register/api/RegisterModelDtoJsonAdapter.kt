/*
 * Converts RegisterModelDto to and from a JSON object with 33 keys, using Moshi's streaming
 * JsonReader and JsonWriter. Reading walks the object once and matches each key against a fixed
 * option list. It decodes each value with one of five shared per-type adapters and clears that
 * key's bit in a two-Int mask. When the object ends, the mask decides between calling
 * RegisterModelDto's constructor directly and reflectively calling a defaults constructor, which
 * is looked up once and cached. Writing emits every property in the same fixed key order, so the
 * option indices, when branches, mask bits and constructor parameter order must all stay aligned.
 */
package com.jaldavex.register.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes its per-type adapters from the given Moshi instance once, at construction; each adapter
 * instance keeps its own constructor cache.
 */
internal class RegisterModelDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterModelDto>() {
    /**
     * Key order here defines the index selectName returns. Index n is handled by when branch n and
     * owns bit n of localMask, except index 32, which owns bit 0 of localMask0. Inserting or
     * reordering a key therefore shifts all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gender",
        "firstName",
        "surname",
        "birthdate",
        "email",
        "conditions",
        "newsletter",
        "address",
        "postCode",
        "addressComplement",
        "town",
        "townId",
        "districtId",
        "country",
        "professionId",
        "birthCountry",
        "birthTown",
        "birthTownId",
        "mobileNumber",
        "nationality",
        "civilId",
        "taxId",
        "noId",
        "idNumber",
        "userName",
        "password",
        "securityQuestion",
        "securityAnswer",
        "introducer",
        "promotionalCode",
        "partnerNewsletter",
        "currency",
        "iovationBlackBox"
    )

    /**
     * One String adapter reads and writes every String property; "gender" is only the first field
     * name passed to the lookup. A JSON null comes back as null and is stored as is.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "gender")

    /**
     * Boxed Boolean lookup, shared by conditions, newsletter and partnerNewsletter, so these
     * properties can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "conditions"
        )

    /**
     * Boxed Int, shared by townId and birthTownId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "townId")

    /**
     * Boxed Long, shared by districtId and professionId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "districtId")

    /**
     * Primitive boolean lookup, used only for noId; fromJson rejects a null result instead of
     * storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "noId")

    @Volatile
    private var cachedConstructor: Constructor<RegisterModelDto>? = null

    /**
     * Reads one JSON object and returns a new instance or throws; despite the nullable return
     * type, no path returns null.
     */
    override fun fromJson(reader: JsonReader): RegisterModelDto? {
        // A cleared bit marks a parameter read from JSON; set bits fall back to constructor defaults
        var localMask = -1
        // Second mask for the 33rd key, because one Int holds only 32 bits; only its bit 0 is ever
        // cleared, so it ends as -1 or -2.
        var localMask0 = -1
        reader.beginObject()
        // Property locals start as null and mean something only once their bit is cleared; the
        // reflective branch passes the untouched ones only as placeholders.
        var gender: String? = null
        var firstName: String? = null
        var surname: String? = null
        var birthdate: String? = null
        var email: String? = null
        var conditions: Boolean? = null
        var newsletter: Boolean? = null
        var address: String? = null
        var postCode: String? = null
        var addressComplement: String? = null
        var town: String? = null
        var townId: Int? = null
        var districtId: Long? = null
        var country: String? = null
        var professionId: Long? = null
        var birthCountry: String? = null
        var birthTown: String? = null
        var birthTownId: Int? = null
        var mobileNumber: String? = null
        var nationality: String? = null
        var civilId: String? = null
        var taxId: String? = null
        // Primitive noId cannot start as null; this false is passed only while bit 22 is still
        // set, and in that case the constructor substitutes its own default.
        var noId: Boolean = false
        var idNumber: String? = null
        var userName: String? = null
        var password: String? = null
        var securityQuestion: String? = null
        var securityAnswer: String? = null
        var introducer: String? = null
        var promotionalCode: String? = null
        var partnerNewsletter: Boolean? = null
        var currency: String? = null
        var iovationBlackBox: String? = null
        // A key that repeats in the input overwrites its earlier value; its bit is already
        // cleared, so the mask does not change.
        while (reader.hasNext()) {
            // selectName compares the next key against the prebuilt options and returns its index,
            // or -1 when nothing matches.
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is skipped together with its value, nested or not, and
                    // the loop moves on.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    gender = stringAdapter.fromJson(reader)
                    // The bit is cleared whatever the adapter returned, so an explicit JSON null
                    // counts as present and overrides the constructor default. Example: after only
                    // gender is read, localMask is -1 and ~1 = -2.
                    localMask = localMask and (1 shl 0).inv()
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 1).inv()
                }
                2 -> {
                    surname = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 2).inv()
                }
                3 -> {
                    birthdate = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 3).inv()
                }
                4 -> {
                    email = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 4).inv()
                }
                5 -> {
                    // Because conditions uses the boxed adapter, a JSON null is stored as null
                    // instead of failing the read the way noId does.
                    conditions = nullableBooleanAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 5).inv()
                }
                6 -> {
                    newsletter = nullableBooleanAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 6).inv()
                }
                7 -> {
                    address = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 7).inv()
                }
                8 -> {
                    postCode = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 8).inv()
                }
                9 -> {
                    addressComplement = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 9).inv()
                }
                10 -> {
                    town = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 10).inv()
                }
                11 -> {
                    townId = nullableIntAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 11).inv()
                }
                12 -> {
                    districtId = nullableLongAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 12).inv()
                }
                13 -> {
                    country = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 13).inv()
                }
                14 -> {
                    professionId = nullableLongAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 14).inv()
                }
                15 -> {
                    birthCountry = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 15).inv()
                }
                16 -> {
                    birthTown = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 16).inv()
                }
                17 -> {
                    birthTownId = nullableIntAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 17).inv()
                }
                18 -> {
                    mobileNumber = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 18).inv()
                }
                19 -> {
                    nationality = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 19).inv()
                }
                20 -> {
                    civilId = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 20).inv()
                }
                21 -> {
                    taxId = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 21).inv()
                }
                22 -> {
                    // If the adapter yields null, the read stops with Util.unexpectedNull, which
                    // names the key and the reader's current path.
                    noId = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "noId", "noId",
                            reader
                        )
                    localMask = localMask and (1 shl 22).inv()
                }
                23 -> {
                    idNumber = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 23).inv()
                }
                24 -> {
                    userName = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 24).inv()
                }
                25 -> {
                    password = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 25).inv()
                }
                26 -> {
                    securityQuestion = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 26).inv()
                }
                27 -> {
                    securityAnswer = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 27).inv()
                }
                28 -> {
                    introducer = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 28).inv()
                }
                29 -> {
                    promotionalCode = stringAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 29).inv()
                }
                30 -> {
                    partnerNewsletter = nullableBooleanAdapter.fromJson(reader)
                    localMask = localMask and (1 shl 30).inv()
                }
                31 -> {
                    currency = stringAdapter.fromJson(reader)
                    // 1 shl 31 is the sign bit (Int.MIN_VALUE), so clearing it uses the last of
                    // localMask's 32 bits; the next key has to move to localMask0.
                    localMask = localMask and (1 shl 31).inv()
                }
                32 -> {
                    iovationBlackBox = stringAdapter.fromJson(reader)
                    // Only bit 0 of localMask0 is used; its other 31 bits stay set, and the -2
                    // check below relies on that.
                    localMask0 = localMask0 and (1 shl 0).inv()
                }
            }
        }
        // Consumes the closing brace before the result is built, leaving the reader just past this
        // object for its caller.
        reader.endObject()
        // localMask == 0 means all 32 bits were cleared, and localMask0 == -2 means only its bit 0
        // was cleared, so all 33 keys appeared. Example: input missing only email leaves localMask
        // = 16 (bit 4), so the reflective branch runs.
        if (localMask == 0
            && localMask0 == -2
        ) {
            // All parameters with defaults are set, invoke the constructor directly
            return RegisterModelDto(
                gender = gender,
                firstName = firstName,
                surname = surname,
                birthdate = birthdate,
                email = email,
                conditions = conditions,
                newsletter = newsletter,
                address = address,
                postCode = postCode,
                addressComplement = addressComplement,
                town = town,
                townId = townId,
                districtId = districtId,
                country = country,
                professionId = professionId,
                birthCountry = birthCountry,
                birthTown = birthTown,
                birthTownId = birthTownId,
                mobileNumber = mobileNumber,
                nationality = nationality,
                civilId = civilId,
                taxId = taxId,
                noId = noId,
                idNumber = idNumber,
                userName = userName,
                password = password,
                securityQuestion = securityQuestion,
                securityAnswer = securityAnswer,
                introducer = introducer,
                promotionalCode = promotionalCode,
                partnerNewsletter = partnerNewsletter,
                currency = currency,
                iovationBlackBox = iovationBlackBox
            )
        } else {
            // The parameter list must match RegisterModelDto's declaration order exactly: 33
            // property types, then the two Int masks, then one parameter of type Util.DEFAULT_CONSTRUCTOR_MARKER. noId is
            // the only primitive Boolean. Concurrent first calls may each look the constructor up,
            // and each stores an equivalent result.
            val constructorRef = cachedConstructor ?:
                RegisterModelDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            // Example: an object with only gender and email gives localMask = -1 & ~1 & ~16 = -18
            // and localMask0 = -1, so all 31 other properties take their declared defaults. The
            // trailing null fills the marker slot. An exception thrown inside the constructor
            // arrives wrapped in InvocationTargetException.
            return constructorRef.newInstance(
                gender,
                firstName,
                surname,
                birthdate,
                email,
                conditions,
                newsletter,
                address,
                postCode,
                addressComplement,
                town,
                townId,
                districtId,
                country,
                professionId,
                birthCountry,
                birthTown,
                birthTownId,
                mobileNumber,
                nationality,
                civilId,
                taxId,
                noId,
                idNumber,
                userName,
                password,
                securityQuestion,
                securityAnswer,
                introducer,
                promotionalCode,
                partnerNewsletter,
                currency,
                iovationBlackBox,
                localMask,
                localMask0,
                null
            )
        }
    }

    /**
     * Writes all 33 keys in options order, whether or not a property holds its default. A null
     * value throws NullPointerException instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RegisterModelDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gender")
        // Null properties go to the adapters like any other value; whether their key is then
        // emitted or dropped depends on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value.gender)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("surname")
        stringAdapter.toJson(writer, value.surname)
        writer.name("birthdate")
        stringAdapter.toJson(writer, value.birthdate)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("conditions")
        nullableBooleanAdapter.toJson(writer, value.conditions)
        writer.name("newsletter")
        nullableBooleanAdapter.toJson(writer, value.newsletter)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("postCode")
        stringAdapter.toJson(writer, value.postCode)
        writer.name("addressComplement")
        stringAdapter.toJson(writer, value.addressComplement)
        writer.name("town")
        stringAdapter.toJson(writer, value.town)
        writer.name("townId")
        nullableIntAdapter.toJson(writer, value.townId)
        writer.name("districtId")
        nullableLongAdapter.toJson(writer, value.districtId)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("professionId")
        nullableLongAdapter.toJson(writer, value.professionId)
        writer.name("birthCountry")
        stringAdapter.toJson(writer, value.birthCountry)
        writer.name("birthTown")
        stringAdapter.toJson(writer, value.birthTown)
        writer.name("birthTownId")
        nullableIntAdapter.toJson(writer, value.birthTownId)
        writer.name("mobileNumber")
        stringAdapter.toJson(writer, value.mobileNumber)
        writer.name("nationality")
        stringAdapter.toJson(writer, value.nationality)
        writer.name("civilId")
        stringAdapter.toJson(writer, value.civilId)
        writer.name("taxId")
        stringAdapter.toJson(writer, value.taxId)
        writer.name("noId")
        // noId is primitive, so this key always carries true or false.
        booleanAdapter.toJson(writer, value.noId)
        writer.name("idNumber")
        stringAdapter.toJson(writer, value.idNumber)
        writer.name("userName")
        stringAdapter.toJson(writer, value.userName)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("securityQuestion")
        stringAdapter.toJson(writer, value.securityQuestion)
        writer.name("securityAnswer")
        stringAdapter.toJson(writer, value.securityAnswer)
        writer.name("introducer")
        stringAdapter.toJson(writer, value.introducer)
        writer.name("promotionalCode")
        stringAdapter.toJson(writer, value.promotionalCode)
        writer.name("partnerNewsletter")
        nullableBooleanAdapter.toJson(writer, value.partnerNewsletter)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("iovationBlackBox")
        stringAdapter.toJson(writer, value.iovationBlackBox)
        // The write order matches options, but fromJson matches keys by name, so reading does not
        // depend on that order.
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 38 is the exact length: 21 characters for "GeneratedJsonAdapter(", 16 for the
        // type name and 1 for the closing parenthesis.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("RegisterModelDto").append(')')
        return sb.toString()
    }
}
