/*
 * Carries a nullable URL and a nullable flag stored under JSON key "embedded".
 */
package com.jaldavex.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebViewUrlResponseDto(
    @param:Json(name = "url") val url: String?,
    @param:Json(name = "embedded") val isLegacy: Boolean?,
) {
}
