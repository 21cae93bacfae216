/*
 * Parcelable pair of optional partner and area strings, either of which may be null.
 */
package com.jaldavex.register.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerData(
    val partner: String?,
    val area: String?
) : Parcelable
