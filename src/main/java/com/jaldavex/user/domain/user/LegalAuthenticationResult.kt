/*
 * Holds two nullable flags that can pass between Android components as a Parcelable.
 */
package com.jaldavex.user.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalAuthenticationResult(
    val shouldCongratulateUser: Boolean?,
    val isAllowed: Boolean?
): Parcelable
