/*
 * Why a login failed, whether re-registration is allowed, and an optional reactivation date.
 */
package com.jaldavex.login.model

import auth.LoginFailureReason
import java.util.Date

data class LoginFailedInfo(
    val reason: LoginFailureReason,
    val canReregister: Boolean,
    val reactivationDate: Date?
)
