/*
 * Moshi data class with four nullable properties that each default to null, so JSON missing any of
 * these keys still decodes.
 */
package com.jaldavex.data.zalritix

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BettingPermissionDto(

    @Json(name = "isBettingAllowed")
    val isBettingAllowed: Boolean? = null,

    @Json(name = "betErrorCode")
    val betErrorCode: String? = null,

    @Json(name = "errorHeaderText")
    val errorHeaderText: String? = null,

    @Json(name = "errorText")
    val errorText: String? = null
)
