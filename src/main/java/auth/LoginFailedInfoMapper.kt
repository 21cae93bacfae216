/*
 * Turns a login-failure DTO into LoginFailedInfo, translating the raw reason string into a
 * LoginFailureReason and copying the re-registration flag and reactivation date.
 */
package auth

import com.jaldavex.login.api.LoginFailedInfoDto
import com.jaldavex.login.model.LoginFailedInfo
import app.logging2.logThrowable
import java.util.NoSuchElementException

fun LoginFailedInfoDto.toLoginFailedInfo():
        LoginFailedInfo {
    return LoginFailedInfo(
        reason = reason.toFailureReason(),
        canReregister = canReregister,
        reactivationDate = reactivationDate
    )
}

/**
 * Matches the string exactly against each constant's reason. An unknown value such as "foo" yields
 * FAILED and logs a NoSuchElementException without throwing it.
 */
private fun String.toFailureReason() = LoginFailureReason.values()
    .find { it.reason == this }
    ?: LoginFailureReason.FAILED.also { NoSuchElementException("Enum contains no element matching the predicate [$this]").logThrowable() }
