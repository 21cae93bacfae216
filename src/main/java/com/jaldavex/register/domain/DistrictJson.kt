/*
 * District record parsed from JSON, passed as a Parcelable, and offered as an address prediction.
 */
package com.jaldavex.register.domain

import app.model.offer.AddressPrediction
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DistrictJson(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "code") val code: String
) : Parcelable, AddressPrediction {

    /**
     * Set once at construction, so label and fullText both hold name.
     */
    override val label: String = name

    override val fullText: String = label
}
