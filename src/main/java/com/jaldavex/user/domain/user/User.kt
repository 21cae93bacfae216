/*
 * Holds a user's account data as one value that Parcelize can write to a Parcel.
 */
package com.jaldavex.user.domain.user

import android.os.Parcelable
import account.ErrorCode
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import kotlinx.parcelize.Parcelize

/**
 * Username and email use ProtectedPropertyJson instead of String, and registerCode uses ErrorCode.
 */
@Parcelize
data class User(
    val userId: Long,
    val username: ProtectedPropertyJson,
    val email: ProtectedPropertyJson,
    val firstName: String?,
    val currency: String?,
    val isRestrictedAccess: Boolean,
    val segment: String?,
    val registerCode: ErrorCode
): Parcelable
