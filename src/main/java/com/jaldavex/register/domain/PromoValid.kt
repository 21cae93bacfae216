/*
 * Parcelable wrapper around a single Boolean, isPromoValid, which has no default value.
 */
package com.jaldavex.register.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoValid(
    val isPromoValid: Boolean,
) : Parcelable
