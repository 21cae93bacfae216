package com.jaldavex.register.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Wraps one username string as a Parcelable generated by Parcelize.
 */
@Parcelize
data class UsernameValidation(
    val username: String
) : Parcelable
