/*
 * Bundles two strings and a Long expiry into one parcelable value.
 */
package com.jaldavex.user.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Token(val auth: String, val context: String, val expires: Long): Parcelable
