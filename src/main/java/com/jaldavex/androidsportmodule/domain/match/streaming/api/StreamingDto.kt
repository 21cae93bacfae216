/*
 * Holds a streaming payload read from JSON, where every field is optional and defaults to null, so
 * a missing key and an explicit null give the same value.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming.api

import com.jaldavex.androidsportmodule.domain.match.streaming.model.StreamingRatioDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up StreamingDtoJsonAdapter by name for this class.
 */
@JsonClass(generateAdapter = true)
internal data class StreamingDto(
	@Json(name = "externalId") val externalId: Int? = null,
	@Json(name = "url") val url: String? = null,
	@Json(name = "hlsUrl") val hlsUrl: String? = null,
	@Json(name = "clientIp") val clientIp: String? = null,
	@Json(name = "authToken") val authToken: String? = null,
	@Json(name = "provider") val provider: String? = null,
	@Json(name = "isAvailable") val isAvailable: Boolean? = null,
	@Json(name = "isUserEligible") val isUserEligible: Boolean? = null,
	@Json(name = "isPlayerSelfHosted") val isPlayerSelfHosted: Boolean? = null,
	@Json(name = "ratio") val ratio: StreamingRatioDto? = null,
)
