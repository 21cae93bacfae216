/*
 * Moshi JSON shape of a bonus, where the key showToC maps to showTermsAndConditions; bonusId and
 * showToC are required and the strings default to null.
 */
package com.jaldavex.user.domain.bonus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BonusDto(
    @Json(name = "bonusId")
    val bonusId: Int,
    @Json(name = "universe")
    val universe: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "showToC")
    val showTermsAndConditions: Boolean,
    @Json(name = "mobileContentPage")
    val mobileContentPage: String? = null
)
