/*
 * Exception carrying only an ErrorCode, with no message or cause set.
 */
package app.model.offer

import account.ErrorCode

class RegistrationException(val code: ErrorCode) : Exception()
