/*
 * Holds the single url string decoded from a JSON object's "url" key.
 */
package com.jaldavex.androidusermodule.core.model.webview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlResponseDto(@Json(name = "url") val url: String)
