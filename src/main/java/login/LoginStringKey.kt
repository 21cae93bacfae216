/*
 * Maps the text of the login and password screens to R.string ids under short keys, so callers
 * share one list of login resource ids.
 */
package login

import reg.jaldavex.sport.R

/**
 * String resources of the login and password screens.
 */
object LoginStringKey {
    /**
     * These are plain vals, not const. Kotlin callers read LoginStringKey.ERROR_TITLE, while Java
     * callers go through LoginStringKey.INSTANCE.getERROR_TITLE(). Each value is an Int id that
     * must still be resolved through resources to get the text.
     */
    val BLOCKED_DISMISS_BUTTON = R.string.login_blocked_dismiss_button
    val BLOCKED_MESSAGE = R.string.login_blocked_message
    val BLOCKED_WITH_DATE_MESSAGE = R.string.login_blocked_with_date_message
    val CONFIRMATION_POPUP_BUTTON = R.string.login_confirmation_popup_button
    val COUNTRY_MESSAGE = R.string.login_country_message
    val DISMISS_BUTTON = R.string.login_dismiss_button
    val DOCUMENT_UPLOAD_MESSAGE = R.string.login_document_upload_message
    val DOCUMENT_UPLOAD_TITLE = R.string.login_document_upload_title
    val ERROR_TITLE = R.string.login_error_title
    val FAILED_MESSAGE = R.string.login_failed_message
    val FINGERPRINT_MESSAGE = R.string.login_fingerprint_message
    val FINGERPRINT_TITLE = R.string.login_fingerprint_title
    val FORGOT_PASSWORD_BUTTON = R.string.login_forgot_password_button
    val OK = R.string.login_ok
    val PASSWORDS_DONT_MATCH = R.string.login_passwords_dont_match
    val PASSWORD_IDENTICAL_TO_USERNAME = R.string.login_password_identical_to_username
    val PASSWORD_RENEW_ERROR = R.string.login_password_renew_error
    val PASSWORD_RENEW_SUCCESS = R.string.login_password_renew_success
    val PENDING_VALIDATION_MESSAGE = R.string.login_pending_validation_message
    val POSITIVE_BUTTON = R.string.login_positive_button
    val SESSION_TIME_MESSAGE = R.string.login_session_time_message
    val WRONG_LOGIN_MESSAGE = R.string.login_wrong_login_message
}
