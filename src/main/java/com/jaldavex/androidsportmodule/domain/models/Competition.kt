/*
 * Parcelable competition record: identity, name, display position, country code, sport, outright
 * flags, optional season, and Top values for all sports and for its own sport.
 */
package com.jaldavex.androidsportmodule.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Competition(
    val id: Int,
    val name: String,
    val position: Int,
    val countryCode: String,
    val sportId: Int,
    val hasOutright: Boolean,
    val hasOnlyOutright: Boolean,
    val seasonId: Int?,
    val displayImage: Boolean,
    val allSportsTop: Top,
    val sportTop: Top
) : Parcelable
