/*
 * Converts `RegisterStepsJson` to and from JSON with Moshi, handing each property's value to a
 * per-type adapter created once in the constructor. `fromJson` walks the object key by key and
 * matches each name through `options`. It stores the value and clears that property's bit in
 * `mask0`. If all 26 keys were seen, it calls the constructor directly. Otherwise it calls the
 * defaults-aware constructor through reflection, passing the mask so absent properties take their
 * Kotlin default values. `constructorRef` caches that reflective constructor across calls and
 * threads. `toJson` writes every property name in the same fixed order.
 */
package com.jaldavex.register

import app.model.offer.Gender
import com.jaldavex.register.domain.CountryJson
import com.jaldavex.register.domain.CurrencyJson
import com.jaldavex.register.domain.DistrictJson
import com.jaldavex.register.domain.ProfessionJson
import com.jaldavex.register.domain.TownJson
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class RegisterStepsJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterStepsJson>() {

    /**
     * The position of each name here is the index `selectName` returns, and `fromJson` turns index
     * n into mask bit 1 shl n. Appending a key therefore needs a matching `when` branch, the next
     * bit and a new all-present constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gender", "firstname", "lastname", "birthdate", "username", "password",
        "email", "phoneNumber", "address", "additionalAddress", "town",
        "birthplaceCountry", "birthplaceTown", "conditions", "newsletter",
        "referral", "promotionalCode", "postCode", "district", "civilId", "taxId",
        "idNumber", "nationality", "job", "country", "currency"
    )

    /**
     * The third argument gives Moshi a property name to use in error messages; each adapter is
     * looked up once here rather than per read.
     */
    private val genderAdapter: JsonAdapter<Gender?> = moshi.adapter(
        Gender::class.java, emptySet(), "gender"
    )

    /**
     * This single String adapter serves every String property, not only `firstname`; the name only
     * labels it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "firstname"
    )

    /**
     * Serves both `password` and `email`.
     */
    private val protectedPropertyAdapter: JsonAdapter<ProtectedPropertyJson?> = moshi.adapter(
        ProtectedPropertyJson::class.java, emptySet(), "password"
    )

    private val townAdapter: JsonAdapter<TownJson?> = moshi.adapter(
        TownJson::class.java, emptySet(), "town"
    )

    /**
     * Shared by `birthplaceCountry`, `nationality` and `country`.
     */
    private val countryAdapter: JsonAdapter<CountryJson?> = moshi.adapter(
        CountryJson::class.java, emptySet(),
        "birthplaceCountry"
    )

    /**
     * `javaObjectType` requests the boxed Boolean, so a JSON null can be read as null rather than
     * failing as a primitive would.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "conditions"
    )

    private val districtAdapter: JsonAdapter<DistrictJson?> = moshi.adapter(
        DistrictJson::class.java, emptySet(), "district"
    )

    private val professionAdapter: JsonAdapter<ProfessionJson?> = moshi.adapter(
        ProfessionJson::class.java, emptySet(), "job"
    )

    private val currencyAdapter: JsonAdapter<CurrencyJson?> = moshi.adapter(
        CurrencyJson::class.java, emptySet(), "currency"
    )

    @Volatile
    private var constructorRef: Constructor<RegisterStepsJson>? = null

    override fun toString(): String {
        return ("GeneratedJsonAdapter(RegisterStepsJson)")
    }

    /**
     * Every local starts as null. For a key that never appears, the null is passed but ignored,
     * because its mask bit stays set.
     */
    override fun fromJson(reader: JsonReader): RegisterStepsJson {
        var gender: Gender? = null
        var firstname: String? = null
        var lastname: String? = null
        var birthdate: String? = null
        var username: String? = null
        var password: ProtectedPropertyJson? = null
        var email: ProtectedPropertyJson? = null
        var phoneNumber: String? = null
        var address: String? = null
        var additionalAddress: String? = null
        var town: TownJson? = null
        var birthplaceCountry: CountryJson? = null
        var birthplaceTown: TownJson? = null
        var conditions: Boolean? = null
        var newsletter: Boolean? = null
        var referral: String? = null
        var promotionalCode: String? = null
        var postCode: String? = null
        var district: DistrictJson? = null
        var civilId: String? = null
        var taxId: String? = null
        var idNumber: String? = null
        var nationality: CountryJson? = null
        var job: ProfessionJson? = null
        var country: CountryJson? = null
        var currency: CurrencyJson? = null
        // One bit per property; a cleared bit means the property was read from the JSON
        var mask0 = -1
        // `mask0` starts at -1, with all 32 bits set. Only the low 26 bits, one per property in
        // `options` order, are ever cleared.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matching index in `options`, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped to keep the reader aligned. JSON
                    // with extra fields is therefore accepted and the extras are dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null stores null and still clears the bit. The constructor
                    // then receives that null instead of the property's default, which differs
                    // from an absent key.
                    gender = genderAdapter.fromJson(reader)
                    // 1.inv() has every bit set except bit 0. After `gender` and `firstname` are
                    // read, the mask is -1 and -2 and -3, which gives -4.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    birthdate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    username = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    // `password` must not be null. A JSON null here throws the exception built by
                    // `Util.unexpectedNull`, naming the property and the reader's path.
                    password = protectedPropertyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "password", "password", reader
                    )
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    // Same non-null rule as `password`, applied to `email`.
                    email = protectedPropertyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email", "email", reader
                    )
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    address = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    additionalAddress = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    // `townAdapter` also reads `birthplaceTown` under index 12.
                    town = townAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    birthplaceCountry = countryAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    birthplaceTown = townAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    // `conditions` and `newsletter` share the boxed Boolean adapter, so each can
                    // end up null.
                    conditions = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    newsletter = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    referral = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    promotionalCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    postCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    district = districtAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    civilId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    taxId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    idNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    nationality = countryAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    job = professionAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    country = countryAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    currency = currencyAdapter.fromJson(reader)
                    // Bit 25 is the highest used. 1 shl 25 is 33554432, so 26 bits cover the 26
                    // names.
                    mask0 = mask0 and 33554432.inv()
                }
            }
        }
        reader.endObject()
        // -67108864 is -(2^26): the low 26 bits are clear and the upper six are set, meaning every
        // key was read. If only `currency` were missing, bit 25 would stay set and give -33554432,
        // so the reflective branch below would run instead.
        if (mask0 == -67108864) {
            // All properties were present in the JSON
            return RegisterStepsJson(
                gender = gender,
                firstname = firstname,
                lastname = lastname,
                birthdate = birthdate,
                username = username,
                password = password
                        ?: throw NullPointerException("null cannot be cast to non-null type com.jaldavex.sdk.secure.ProtectedPropertyJson"),
                email = email
                        ?: throw NullPointerException("null cannot be cast to non-null type com.jaldavex.sdk.secure.ProtectedPropertyJson"),
                phoneNumber = phoneNumber,
                address = address,
                additionalAddress = additionalAddress,
                town = town,
                birthplaceCountry = birthplaceCountry,
                birthplaceTown = birthplaceTown,
                conditions = conditions,
                newsletter = newsletter,
                referral = referral,
                promotionalCode = promotionalCode,
                postCode = postCode,
                district = district,
                civilId = civilId,
                taxId = taxId,
                idNumber = idNumber,
                nationality = nationality,
                job = job,
                country = country,
                currency = currency
            )
        } else {
            // The volatile field is read once into a local, so the null check and the later use
            // see the same reference.
            val localConstructorInline: Constructor<RegisterStepsJson>? =
                constructorRef
            // The lookup targets the synthetic constructor Kotlin generates for default parameter
            // values. It takes the 26 property types in declaration order, then an Int mask, then
            // a `DefaultConstructorMarker`. If any type or position stops matching
            // `RegisterStepsJson`, `getDeclaredConstructor` throws `NoSuchMethodException`.
            val localConstructor = if (localConstructorInline != null) {
                localConstructorInline
            } else {
                // Lazily initialize the constructor
                val newConstructor = RegisterStepsJson::class.java.getDeclaredConstructor(
                    /* gender */ Gender::class.java,
                    /* firstname */ String::class.java,
                    /* lastname */ String::class.java,
                    /* birthdate */ String::class.java,
                    /* username */ String::class.java,
                    /* password */ ProtectedPropertyJson::class.java,
                    /* email */ ProtectedPropertyJson::class.java,
                    /* phoneNumber */ String::class.java,
                    /* address */ String::class.java,
                    /* additionalAddress */ String::class.java,
                    /* town */ TownJson::class.java,
                    /* birthplaceCountry */ CountryJson::class.java,
                    /* birthplaceTown */ TownJson::class.java,
                    /* conditions */ Boolean::class.javaObjectType,
                    /* newsletter */ Boolean::class.javaObjectType,
                    /* referral */ String::class.java,
                    /* promotionalCode */ String::class.java,
                    /* postCode */ String::class.java,
                    /* district */ DistrictJson::class.java,
                    /* civilId */ String::class.java,
                    /* taxId */ String::class.java,
                    /* idNumber */ String::class.java,
                    /* nationality */ CountryJson::class.java,
                    /* job */ ProfessionJson::class.java,
                    /* country */ CountryJson::class.java,
                    /* currency */ CurrencyJson::class.java,
                    /* mask0 */ Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Later reads reuse this constructor and skip the reflective lookup.
                constructorRef = newConstructor
                newConstructor
            }
            // Arguments follow the same order as the lookup. In the synthetic constructor, a set
            // bit in `mask0` means use the default, so nulls for absent keys are replaced. The
            // trailing null fills the marker slot. Any exception the constructor throws reaches
            // the caller wrapped in `InvocationTargetException`.
            return localConstructor.newInstance(
                gender,
                firstname,
                lastname,
                birthdate,
                username,
                password,
                email,
                phoneNumber,
                address,
                additionalAddress,
                town,
                birthplaceCountry,
                birthplaceTown,
                conditions,
                newsletter,
                referral,
                promotionalCode,
                postCode,
                district,
                civilId,
                taxId,
                idNumber,
                nationality,
                job,
                country,
                currency,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null `value` is rejected rather than written as JSON null. Callers wanting null output
     * wrap this adapter with `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value: RegisterStepsJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as `options`, though `fromJson` accepts them in any
        // order.
        writer.beginObject()
        writer.name("gender")
        // Null properties are still handed to their adapter. Whether the name and a null are
        // actually emitted depends on the writer's `serializeNulls` setting.
        genderAdapter.toJson(writer, value.gender)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastname)
        writer.name("birthdate")
        stringAdapter.toJson(writer, value.birthdate)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("password")
        // `password` and `email` go through the same protected-property adapter used to read them.
        protectedPropertyAdapter.toJson(writer, value.password)
        writer.name("email")
        protectedPropertyAdapter.toJson(writer, value.email)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("additionalAddress")
        stringAdapter.toJson(writer, value.additionalAddress)
        writer.name("town")
        townAdapter.toJson(writer, value.town)
        writer.name("birthplaceCountry")
        countryAdapter.toJson(writer, value.birthplaceCountry)
        writer.name("birthplaceTown")
        townAdapter.toJson(writer, value.birthplaceTown)
        writer.name("conditions")
        booleanAdapter.toJson(writer, value.conditions)
        writer.name("newsletter")
        booleanAdapter.toJson(writer, value.newsletter)
        writer.name("referral")
        stringAdapter.toJson(writer, value.referral)
        writer.name("promotionalCode")
        stringAdapter.toJson(writer, value.promotionalCode)
        writer.name("postCode")
        stringAdapter.toJson(writer, value.postCode)
        writer.name("district")
        districtAdapter.toJson(writer, value.district)
        writer.name("civilId")
        stringAdapter.toJson(writer, value.civilId)
        writer.name("taxId")
        stringAdapter.toJson(writer, value.taxId)
        writer.name("idNumber")
        stringAdapter.toJson(writer, value.idNumber)
        writer.name("nationality")
        countryAdapter.toJson(writer, value.nationality)
        writer.name("job")
        professionAdapter.toJson(writer, value.job)
        writer.name("country")
        countryAdapter.toJson(writer, value.country)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        // `toJson` emits no mask or default-value information. A round trip through `fromJson`
        // therefore sees every key as present and takes the direct-constructor path.
        writer.endObject()
    }
}
