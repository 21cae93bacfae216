/*
 * Parcelable domain flag telling whether the location is forbidden, defaulting to false.
 */
package com.jaldavex.user.legal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationRestriction(
    val isForbidden: Boolean? = false,
) : Parcelable
