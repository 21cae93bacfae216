/*
 * Card action model for JSON and Parcelable use, holding an optional card colour; JSON encodes the
 * colours as "Y" and "R", and a missing colour stays null.
 */
package com.jaldavex.androidsportmodule.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CardActionDto(

    @Json(name = "cardColor")
    val cardColor: CardColorDto? = null
) : Parcelable {

    @Suppress("EnumEntryName")
    @JsonClass(generateAdapter = false)
    enum class CardColorDto { @Json(name = "Y") YELLOW, @Json(name = "R") RED }
}
