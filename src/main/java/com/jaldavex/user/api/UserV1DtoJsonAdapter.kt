/*
 * Converts between JSON objects and UserV1Dto with Moshi. fromJson walks the object once: it
 * matches each key against a fixed name table and decodes its value with one of a few per-type
 * adapters built from the Moshi instance at construction. It then builds the DTO and rejects any
 * required field that never appeared. toJson writes the same eighteen keys back in declaration
 * order with the same adapters. The name table and adapters are the only shared state and are not
 * changed after construction.
 */
package com.jaldavex.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserV1DtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserV1Dto>() {
    /**
     * Order matters here. selectName returns a key's position in this table, and the when branches
     * in fromJson depend on it, so email is 2 and code is 17; inserting a name shifts every later
     * index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId",
        "username", "email", "balance", "dradalorBalance", "currencySymbol", "currency",
        "siteCode", "languageCode", "countryCode", "lastLoginDate", "isRestrictedAccess",
        "isRestrictedForMarketingReasons", "reactivationDate", "culture", "legalAuth",
        "segment", "code")

    /**
     * Built for the primitive long type, whereas the nullable adapters below use javaObjectType to
     * get the boxed type that admits null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "userId")

    /**
     * One adapter serves all eleven String? properties, and a null it returns is stored unchanged.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "username")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "balance")

    /**
     * javaObjectType requests java.lang.Double rather than primitive double, which matches the
     * nullable freebetBalance property.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "dradalorBalance")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRestrictedAccess")

    private val legalAuthDtoAdapter: JsonAdapter<LegalAuthDto?> =
        moshi.adapter(LegalAuthDto::class.java, emptySet(), "legalAuth")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "code")

    /**
     * The capacity 31 is the exact length of the result: 21 for the prefix, 9 for UserV1Dto and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UserV1Dto").append(')') }

    public override fun fromJson(reader: JsonReader): UserV1Dto {
        // Each property starts as null, so after the loop null means the key never appeared; that
        // is how absent required fields are detected.
        var userId: Long? = null
        var username: String? = null
        var email: String? = null
        var balance: Double? = null
        var freebetBalance: Double? = null
        var currencySymbol: String? = null
        var currency: String? = null
        var siteCode: String? = null
        var languageCode: String? = null
        var countryCode: String? = null
        var lastLoginDate: String? = null
        var isRestrictedAccess: Boolean? = null
        var isRestrictedForMarketingReasons: Boolean? = null
        var reactivationDate: String? = null
        var culture: String? = null
        var legalAuth: LegalAuthDto? = null
        var segment: String? = null
        var code: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is simply assigned again, so its last occurrence wins.
            when (reader.selectName(options)) {
                // Required field: a key that is present but decodes to null fails here with
                // unexpectedNull. This is a different error from the missingProperty raised after
                // the loop when the key is absent.
                0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
                        reader)

                1 -> username = stringAdapter.fromJson(reader)
                2 -> email = stringAdapter.fromJson(reader)
                3 -> balance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance",
                        reader)

                4 -> freebetBalance = nullableDoubleAdapter.fromJson(reader)
                5 -> currencySymbol = stringAdapter.fromJson(reader)
                6 -> currency = stringAdapter.fromJson(reader)
                7 -> siteCode = stringAdapter.fromJson(reader)
                8 -> languageCode = stringAdapter.fromJson(reader)
                9 -> countryCode = stringAdapter.fromJson(reader)
                10 -> lastLoginDate = stringAdapter.fromJson(reader)
                11 -> isRestrictedAccess = nullableBooleanAdapter.fromJson(reader)
                12 -> isRestrictedForMarketingReasons = nullableBooleanAdapter.fromJson(reader)
                13 -> reactivationDate = stringAdapter.fromJson(reader)
                14 -> culture = stringAdapter.fromJson(reader)
                15 -> legalAuth = legalAuthDtoAdapter.fromJson(reader)
                16 -> segment = stringAdapter.fromJson(reader)
                17 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Both calls are needed, because skipping only the name would leave its value
                    // to be read as if it were the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent optional properties pass through as null. A body such as
        // {"userId":1,"balance":0.0} without code fails here on code.
        return UserV1Dto(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            username = username,
            email = email,
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
            freebetBalance = freebetBalance,
            currencySymbol = currencySymbol,
            currency = currency,
            siteCode = siteCode,
            languageCode = languageCode,
            countryCode = countryCode,
            lastLoginDate = lastLoginDate,
            isRestrictedAccess = isRestrictedAccess,
            isRestrictedForMarketingReasons = isRestrictedForMarketingReasons,
            reactivationDate = reactivationDate,
            culture = culture,
            legalAuth = legalAuth,
            segment = segment,
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    /**
     * Writes all eighteen keys in a fixed order, whether or not their values are null. Whether
     * null values actually appear in the output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value: UserV1Dto?) {
        // A null DTO is refused rather than written as JSON null; callers needing that must wrap
        // this adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value.userId)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("balance")
        doubleAdapter.toJson(writer, value.balance)
        // The JSON key differs from the property name here, mirroring the dradalorBalance mapping
        // in fromJson.
        writer.name("dradalorBalance")
        nullableDoubleAdapter.toJson(writer, value.freebetBalance)
        writer.name("currencySymbol")
        stringAdapter.toJson(writer, value.currencySymbol)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("siteCode")
        stringAdapter.toJson(writer, value.siteCode)
        writer.name("languageCode")
        stringAdapter.toJson(writer, value.languageCode)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("lastLoginDate")
        stringAdapter.toJson(writer, value.lastLoginDate)
        writer.name("isRestrictedAccess")
        nullableBooleanAdapter.toJson(writer, value.isRestrictedAccess)
        writer.name("isRestrictedForMarketingReasons")
        nullableBooleanAdapter.toJson(writer, value.isRestrictedForMarketingReasons)
        writer.name("reactivationDate")
        stringAdapter.toJson(writer, value.reactivationDate)
        writer.name("culture")
        stringAdapter.toJson(writer, value.culture)
        writer.name("legalAuth")
        legalAuthDtoAdapter.toJson(writer, value.legalAuth)
        writer.name("segment")
        stringAdapter.toJson(writer, value.segment)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
