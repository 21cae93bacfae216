/*
 * Currency record read from JSON with Moshi, passed between components as a Parcelable, and shown
 * in selection lists by its label.
 */
package com.jaldavex.register.domain

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import ui.selection.Named

@Parcelize
@JsonClass(generateAdapter = true)
data class CurrencyJson(
    @Json(name = "code") val code: String,
    @Json(name = "label") val label: String,
    @Json(name = "symbol") val symbol: String,
    @Json(name = "shortSymbol") val shortSymbol: String
) : Parcelable, Named {

    /**
     * A getter, so every read returns the current label.
     */
    override val labelText: String get() = label
}
