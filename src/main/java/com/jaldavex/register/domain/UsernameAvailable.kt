package com.jaldavex.register.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds one availability flag as a Parcelable generated by Parcelize.
 */
@Parcelize
data class UsernameAvailable(
    val isPseudoAvailable: Boolean
) : Parcelable
