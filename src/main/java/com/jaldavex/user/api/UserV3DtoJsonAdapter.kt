/*
 * Converts user records between JSON and UserV3Dto with Moshi, in both directions. fromJson
 * matches each key against a fixed list of 30 names, reads the value with one of several typed
 * delegate adapters and, for every property except userId and code, clears one bit of an Int mask.
 * At the end of the object the mask selects the constructor: the direct constructor when every
 * defaulted property was read, otherwise a reflectively found defaults constructor that is cached
 * after first use. toJson writes the same 30 names in the same order.
 */
package com.jaldavex.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are fetched from the supplied Moshi once, at construction, and shared by every
 * later fromJson and toJson call.
 */
public class UserV3DtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserV3Dto>() {
    /**
     * The position of each name here is the index that selectName returns and that the when in
     * fromJson branches on, and for defaulted properties it is also the mask bit cleared, so
     * reordering or inserting names breaks both mappings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "username", "email",
            "balance", "encryptedPassword", "dradalorBalance", "currency", "currencyCode",
            "currencySymbol", "culture", "isRestrictedAccess", "isRestrictedForMarketingReasons",
            "isSuspicious", "lastLoginDate", "reactivationDate", "reasonId", "timeZone", "legalAuth",
            "segment", "isActivationCodeValid", "code", "hasAlreadyDeposited", "hasToSetBankAccount",
            "hasToSetLimit", "amms", "credentialMessages", "informativeMessage",
            "isRedirectDepositNeeded", "lastLoginDateIso", "status")

    /**
     * Reads a non-null Long; fromJson turns a null result into Util.unexpectedNull, so a JSON null
     * for userId fails rather than becoming null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")

    /**
     * Typed as nullable, so every string property accepts a JSON null and stores it as null; the
     * same instance serves all string keys.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "username")

    /**
     * Used only for balance, where a null result is rejected in fromJson, unlike
     * nullableDoubleAdapter below, which keeps a JSON null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "balance")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "dradalorBalance")

    /**
     * Shared by currency, reasonId and timeZone, each of which may hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "currency")

    /**
     * Shared by every Boolean property; each one keeps a JSON null as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRestrictedAccess")

    /**
     * Typed nullable, so legalAuth may be absent or null without failing.
     */
    private val legalAuthDtoAdapter: JsonAdapter<LegalAuthDto?> =
            moshi.adapter(LegalAuthDto::class.java, emptySet(), "legalAuth")

    /**
     * Non-null Int used only for code, whose null is rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<UserV3Dto>? = null

    /**
     * The 31 reserved characters fit "GeneratedJsonAdapter(UserV3Dto)" exactly.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("UserV3Dto").append(')') }

    /**
     * Fails with Util.unexpectedNull on a JSON null for userId, balance or code, and with
     * Util.missingProperty after the object when userId or code never appeared.
     */
    override fun fromJson(reader: JsonReader): UserV3Dto {
        // Starts with all 32 bits set; reading the property at option index i clears bit i, so a
        // bit still set at the end marks a property absent from the JSON.
        var _globalMask = -1
        reader.beginObject()
        var userId: Long? = null
        var username: String? = null
        var email: String? = null
        // Starts at 0.0 instead of null so the primitive double argument of the reflective
        // constructor always gets a number; when bit 3 is still set that constructor uses the
        // declared default instead of this value.
        var balance: Double? = 0.0
        var encryptedPassword: String? = null
        // Filled from the JSON key "dradalorBalance" at option index 5.
        var freebetBalance: Double? = null
        var currency: Int? = null
        var currencyCode: String? = null
        var currencySymbol: String? = null
        var culture: String? = null
        var isRestrictedAccess: Boolean? = null
        var isRestrictedForMarketingReasons: Boolean? = null
        var isSuspicious: Boolean? = null
        var lastLoginDate: String? = null
        var reactivationDate: String? = null
        var reasonId: Int? = null
        var timeZone: Int? = null
        var legalAuth: LegalAuthDto? = null
        var segment: String? = null
        var isActivationCodeValid: Boolean? = null
        var code: Int? = null
        var hasAlreadyDeposited: Boolean? = null
        var hasToSetBankAccount: Boolean? = null
        var hasToSetLimit: Boolean? = null
        var amms: String? = null
        var credentialMessages: String? = null
        var informativeMessage: String? = null
        var isRedirectDepositNeeded: Boolean? = null
        var lastLoginDateIso: String? = null
        var status: String? = null
        // A key that occurs twice is read twice and the later value wins; clearing its bit again
        // has no further effect.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // userId has no mask bit, because absence is reported after the loop rather than
                // replaced by a default.
                0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "userId", reader)
                1 -> {
                    username = stringAdapter.fromJson(reader)
                    // 0xfffffffd keeps every bit except bit 1, matching index 1; each later branch
                    // clears bit n for index n the same way.
                    _globalMask = _globalMask and 0xfffffffd.toInt()
                }
                2 -> {
                    email = stringAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null throws here, so balance is either 0.0 or a value actually read.
                    balance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
                        "balance", reader)
                    _globalMask = _globalMask and 0xfffffff7.toInt()
                }
                4 -> {
                    encryptedPassword = stringAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xffffffef.toInt()
                }
                5 -> {
                    // Index 5 clears bit 5 with 0xffffffdf.
                    freebetBalance = nullableDoubleAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xffffffdf.toInt()
                }
                6 -> {
                    currency = nullableIntAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xffffffbf.toInt()
                }
                7 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xffffff7f.toInt()
                }
                8 -> {
                    currencySymbol = stringAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xfffffeff.toInt()
                }
                9 -> {
                    culture = stringAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xfffffdff.toInt()
                }
                10 -> {
                    isRestrictedAccess = nullableBooleanAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xfffffbff.toInt()
                }
                11 -> {
                    isRestrictedForMarketingReasons = nullableBooleanAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xfffff7ff.toInt()
                }
                12 -> {
                    isSuspicious = nullableBooleanAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xffffefff.toInt()
                }
                13 -> {
                    lastLoginDate = stringAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xffffdfff.toInt()
                }
                14 -> {
                    reactivationDate = stringAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xffffbfff.toInt()
                }
                15 -> {
                    reasonId = nullableIntAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xffff7fff.toInt()
                }
                16 -> {
                    timeZone = nullableIntAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xfffeffff.toInt()
                }
                17 -> {
                    legalAuth = legalAuthDtoAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xfffdffff.toInt()
                }
                18 -> {
                    segment = stringAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xfffbffff.toInt()
                }
                19 -> {
                    isActivationCodeValid = nullableBooleanAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xfff7ffff.toInt()
                }
                // Like userId, code leaves bit 20 set; its absence is caught after the loop by
                // Util.missingProperty.
                20 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                    "code", reader)
                21 -> {
                    hasAlreadyDeposited = nullableBooleanAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xffdfffff.toInt()
                }
                22 -> {
                    hasToSetBankAccount = nullableBooleanAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xffbfffff.toInt()
                }
                23 -> {
                    hasToSetLimit = nullableBooleanAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xff7fffff.toInt()
                }
                24 -> {
                    amms = stringAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xfeffffff.toInt()
                }
                25 -> {
                    credentialMessages = stringAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xfdffffff.toInt()
                }
                26 -> {
                    informativeMessage = stringAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xfbffffff.toInt()
                }
                27 -> {
                    isRedirectDepositNeeded = nullableBooleanAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xf7ffffff.toInt()
                }
                28 -> {
                    lastLoginDateIso = stringAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xefffffff.toInt()
                }
                29 -> {
                    status = stringAdapter.fromJson(reader)
                    _globalMask = _globalMask and 0xdfffffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including a nested object or array, so
                    // reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader sits after this object when either constructor
        // runs.
        reader.endObject()
        // 0xc0100001 has bits 0, 20, 30 and 31 set, meaning bits 1 to 19 and 21 to 29 were all
        // cleared because every defaulted property was read. For example, JSON with all 30 keys
        // ends at exactly this value and takes the direct call; without "status", bit 29 stays
        // set, the mask is 0xe0100001, and the reflective path runs.
        if (_globalMask == 0xc0100001.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserV3Dto(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                username = username,
                email = email,
                balance = balance as Double,
                encryptedPassword = encryptedPassword,
                freebetBalance = freebetBalance,
                currency = currency,
                currencyCode = currencyCode,
                currencySymbol = currencySymbol,
                culture = culture,
                isRestrictedAccess = isRestrictedAccess,
                isRestrictedForMarketingReasons = isRestrictedForMarketingReasons,
                isSuspicious = isSuspicious,
                lastLoginDate = lastLoginDate,
                reactivationDate = reactivationDate,
                reasonId = reasonId,
                timeZone = timeZone,
                legalAuth = legalAuth,
                segment = segment,
                isActivationCodeValid = isActivationCodeValid,
                code = code ?: throw Util.missingProperty("code", "code", reader),
                hasAlreadyDeposited = hasAlreadyDeposited,
                hasToSetBankAccount = hasToSetBankAccount,
                hasToSetLimit = hasToSetLimit,
                amms = amms,
                credentialMessages = credentialMessages,
                informativeMessage = informativeMessage,
                isRedirectDepositNeeded = isRedirectDepositNeeded,
                lastLoginDateIso = lastLoginDateIso,
                status = status
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserV3Dto> = this.constructorRef ?:
                    UserV3Dto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, Double::class.javaPrimitiveType,
                    String::class.java, Double::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    LegalAuthDto::class.java, String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the parameter list in getDeclaredConstructor: the 30 property
            // values, then the mask, whose set bits tell the constructor which defaults to apply,
            // then null for the DEFAULT_CONSTRUCTOR_MARKER slot. userId and code are checked
            // first, because passing null where the constructor expects a primitive long or int
            // would fail.
            return localConstructor.newInstance(
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                username,
                email,
                balance,
                encryptedPassword,
                freebetBalance,
                currency,
                currencyCode,
                currencySymbol,
                culture,
                isRestrictedAccess,
                isRestrictedForMarketingReasons,
                isSuspicious,
                lastLoginDate,
                reactivationDate,
                reasonId,
                timeZone,
                legalAuth,
                segment,
                isActivationCodeValid,
                code ?: throw Util.missingProperty("code", "code", reader),
                hasAlreadyDeposited,
                hasToSetBankAccount,
                hasToSetLimit,
                amms,
                credentialMessages,
                informativeMessage,
                isRedirectDepositNeeded,
                lastLoginDateIso,
                status,
                _globalMask,
                null
            )
        }
    }

    /**
     * Rejects a null value with NullPointerException; wrapping the adapter with nullSafe() lets
     * null be written. Every property is emitted on each call, in the same order as the names in
     * options.
     */
    override fun toJson(writer: JsonWriter, value_: UserV3Dto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("balance")
        doubleAdapter.toJson(writer, value_.balance)
        writer.name("encryptedPassword")
        stringAdapter.toJson(writer, value_.encryptedPassword)
        // freebetBalance goes out under the same key fromJson reads it from, so a written object
        // reads back into the same property.
        writer.name("dradalorBalance")
        nullableDoubleAdapter.toJson(writer, value_.freebetBalance)
        writer.name("currency")
        nullableIntAdapter.toJson(writer, value_.currency)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("currencySymbol")
        stringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("culture")
        stringAdapter.toJson(writer, value_.culture)
        writer.name("isRestrictedAccess")
        nullableBooleanAdapter.toJson(writer, value_.isRestrictedAccess)
        writer.name("isRestrictedForMarketingReasons")
        nullableBooleanAdapter.toJson(writer, value_.isRestrictedForMarketingReasons)
        writer.name("isSuspicious")
        nullableBooleanAdapter.toJson(writer, value_.isSuspicious)
        writer.name("lastLoginDate")
        stringAdapter.toJson(writer, value_.lastLoginDate)
        writer.name("reactivationDate")
        stringAdapter.toJson(writer, value_.reactivationDate)
        writer.name("reasonId")
        nullableIntAdapter.toJson(writer, value_.reasonId)
        writer.name("timeZone")
        nullableIntAdapter.toJson(writer, value_.timeZone)
        writer.name("legalAuth")
        legalAuthDtoAdapter.toJson(writer, value_.legalAuth)
        writer.name("segment")
        stringAdapter.toJson(writer, value_.segment)
        writer.name("isActivationCodeValid")
        nullableBooleanAdapter.toJson(writer, value_.isActivationCodeValid)
        writer.name("code")
        // code is a non-null Int, so this always writes a number, as userId and balance also do.
        intAdapter.toJson(writer, value_.code)
        writer.name("hasAlreadyDeposited")
        nullableBooleanAdapter.toJson(writer, value_.hasAlreadyDeposited)
        writer.name("hasToSetBankAccount")
        nullableBooleanAdapter.toJson(writer, value_.hasToSetBankAccount)
        writer.name("hasToSetLimit")
        nullableBooleanAdapter.toJson(writer, value_.hasToSetLimit)
        writer.name("amms")
        stringAdapter.toJson(writer, value_.amms)
        writer.name("credentialMessages")
        stringAdapter.toJson(writer, value_.credentialMessages)
        writer.name("informativeMessage")
        stringAdapter.toJson(writer, value_.informativeMessage)
        writer.name("isRedirectDepositNeeded")
        nullableBooleanAdapter.toJson(writer, value_.isRedirectDepositNeeded)
        writer.name("lastLoginDateIso")
        stringAdapter.toJson(writer, value_.lastLoginDateIso)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        // Closes the object begun above; the nullable properties were written through the
        // delegates, and whether a null one keeps its name depends on the writer's serializeNulls
        // setting.
        writer.endObject()
    }
}
