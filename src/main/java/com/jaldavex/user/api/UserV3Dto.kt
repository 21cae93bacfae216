/*
 * Describes the JSON shape of a user record for Moshi to read and write. A generated adapter maps
 * each JSON key to a property, so decoding needs no reflection. The JSON key dradalorBalance fills
 * the property freebetBalance, so the Kotlin name and the wire name differ there.
 */
package com.jaldavex.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails on any missing or null userId or code, since neither has a default.
 * Absent keys take the defaults shown. An explicit JSON null is not replaced by a default: null
 * for balance fails, and null for hasToSetLimit gives null, not false.
 */
@JsonClass(generateAdapter = true)
data class UserV3Dto(
    @Json(name = "userId") val userId: Long,
    @Json(name = "username") val username: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "balance") val balance: Double = 0.0,
    @Json(name = "encryptedPassword") val encryptedPassword: String? = null,
    @Json(name = "dradalorBalance") val freebetBalance: Double? = null,
    @Json(name = "currency") val currency: Int? = null,
    @Json(name = "currencyCode") val currencyCode: String? = null,
    @Json(name = "currencySymbol") val currencySymbol: String? = null,
    @Json(name = "culture") val culture: String? = null,
    @Json(name = "isRestrictedAccess") val isRestrictedAccess: Boolean? = null,
    @Json(name = "isRestrictedForMarketingReasons") val isRestrictedForMarketingReasons: Boolean? = null,
    @Json(name = "isSuspicious") val isSuspicious: Boolean? = null,
    @Json(name = "lastLoginDate") val lastLoginDate: String? = null,
    @Json(name = "reactivationDate") val reactivationDate: String? = null,
    @Json(name = "reasonId") val reasonId: Int? = null,
    @Json(name = "timeZone") val timeZone: Int? = null,
    @Json(name = "legalAuth") val legalAuth: LegalAuthDto? = null,
    @Json(name = "segment") val segment: String? = null,
    @Json(name = "isActivationCodeValid") val isActivationCodeValid: Boolean? = null,
    @Json(name = "code") val code: Int,
    @Json(name = "hasAlreadyDeposited") val hasAlreadyDeposited: Boolean? = false,
    @Json(name = "hasToSetBankAccount") val hasToSetBankAccount: Boolean? = false,
    @Json(name = "hasToSetLimit") val hasToSetLimit: Boolean? = false,
    @Json(name = "amms") val amms: String? = null,
    @Json(name = "credentialMessages") val credentialMessages: String? = null,
    @Json(name = "informativeMessage") val informativeMessage: String? = null,
    @Json(name = "isRedirectDepositNeeded") val isRedirectDepositNeeded: Boolean? = false,
    @Json(name = "lastLoginDateIso") val lastLoginDateIso: String? = null,
    @Json(name = "status") val status: String? = null,
)
