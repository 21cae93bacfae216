/*
 * JSON shape of a bonus terms entry; id and isMenuField are required, while title and text default
 * to null.
 */
package com.jaldavex.user.domain.bonus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BonusTnCDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "isMenuField")
    val isMenuField: Boolean
)
