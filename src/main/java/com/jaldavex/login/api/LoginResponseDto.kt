/*
 * Login result received from the server. Only id, status and login are non-null; every other field
 * is nullable. A failed login carries failedInfo, and a session carries tokens.
 */
package com.jaldavex.login.api

import com.jaldavex.user.api.DigestResponseDto
import com.jaldavex.user.api.RegulationTokenDto
import com.jaldavex.user.api.TokenDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Only token, twoFaChallengeUrl, digests and accessToken have defaults; regulationToken is
 * nullable but has none. The key "2fa_challenge_url" begins with a digit, so its property takes a
 * different name.
 */
@JsonClass(generateAdapter = true)
data class LoginResponseDto(
    @Json(name = "id") val id: String,
    @Json(name = "status") val status: String,
    @Json(name = "failed_info") val failedInfo: LoginFailedInfoDto?,
    @Json(name = "created_at") val createdAt: Date?,
    @Json(name = "client_info") val clientInfo: ClientInfoResponseDto?,
    @Json(name = "login") val login: String,
    @Json(name = "fingerprint") val fingerprint: String?,
    @Json(name = "account") val account: AccountModelDto?,
    @Json(name = "token") val token: TokenDto? = null,
    @Json(name = "2fa_challenge_url") val twoFaChallengeUrl: String? = null,
    @Json(name = "digests") val digests: List<DigestResponseDto>? = null,
    @Json(name = "access_token") val accessToken: String? = null,
    @Json(name = "regulation_token") val regulationToken: RegulationTokenDto?
)
