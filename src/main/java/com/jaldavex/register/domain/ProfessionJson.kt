/*
 * Profession record read from JSON with Moshi, passed as a Parcelable, and shown in selection
 * lists under its name.
 */
package com.jaldavex.register.domain

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import ui.selection.Named

@Parcelize
@JsonClass(generateAdapter = true)
data class ProfessionJson(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String
) : Parcelable, Named {

    override val labelText: String get() = name
}
