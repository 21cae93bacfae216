/*
 * Holds one user record as read from and written to JSON with Moshi, with each property bound to a
 * JSON key by @Json. Only userId, balance and code are non-nullable, so those three must be
 * present and non-null when decoding, while every other property may be absent or null.
 */
package com.jaldavex.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi pairs this class with the class named UserV1DtoJsonAdapter. Note
 * that the JSON key dradalorBalance is stored in freebetBalance.
 */
@JsonClass(generateAdapter = true)
public data class UserV1Dto(
    @Json(name = "userId") public val userId: Long,
    @Json(name = "username") public val username: String?,
    @Json(name = "email") public val email: String?,
    @Json(name = "balance") public val balance: Double,
    @Json(name = "dradalorBalance") public val freebetBalance: Double?,
    @Json(name = "currencySymbol") public val currencySymbol: String?,
    @Json(name = "currency") public val currency: String?,
    @Json(name = "siteCode") public val siteCode: String?,
    @Json(name = "languageCode") public val languageCode: String?,
    @Json(name = "countryCode") public val countryCode: String?,
    @Json(name = "lastLoginDate") public val lastLoginDate: String?,
    @Json(name = "isRestrictedAccess") public val isRestrictedAccess: Boolean?,
    @Json(name = "isRestrictedForMarketingReasons") public val isRestrictedForMarketingReasons: Boolean?,
    @Json(name = "reactivationDate") public val reactivationDate: String?,
    @Json(name = "culture") public val culture: String?,
    @Json(name = "legalAuth") public val legalAuth: LegalAuthDto?,
    @Json(name = "segment") public val segment: String?,
    @Json(name = "code") public val code: Int,
)
