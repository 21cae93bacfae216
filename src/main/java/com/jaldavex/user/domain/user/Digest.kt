/*
 * Groups three parcelable variants under one sealed type, so a when over Digest can cover every
 * case.
 */
package com.jaldavex.user.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Digest : Parcelable {
    @Parcelize
    data class Tnc(val id: String, val popupText: String) : Digest()

    @Parcelize
    data class Birthdate(val id: String) : Digest()

    /**
     * Only Limits carries nullable fields.
     */
    @Parcelize
    data class Limits(
        val id: String,
        val isValidated: Boolean?,
        val createdAt: String?,
        val validatedAt: String?
    ) : Digest()
}
