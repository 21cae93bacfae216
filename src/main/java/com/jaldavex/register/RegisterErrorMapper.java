/*
 * Maps a registration ErrorCode to the string resource ID shown for it. The public getter
 * delegates to a private switch expression, where some codes share one message and any code not
 * listed falls back to the generic error text.
 */
package com.jaldavex.register;

import account.ErrorCode;

public final class RegisterErrorMapper {
    public static final int getMessageResId(ErrorCode errorCode) {
        return resolveMessageResId(errorCode);
    }

    private static final int resolveMessageResId(ErrorCode errorCode) {
        // Switching on a null errorCode throws NullPointerException, so callers must pass a
        // non-null code. A newly added enum constant lands in default and gets the generic message
        // unless it is given its own case here.
        return switch (errorCode) {
            case ACCOUNT_EXISTS, EMAIL_EXISTS -> RegisterStrings.emailOrAccountExists;
            case LOGIN_EXISTS -> RegisterStrings.loginExists;
            case INVALID_OFFER_CODE -> RegisterStrings.invalidOfferCode;
            case RISKY_COUNTRY -> RegisterStrings.riskyCountry;
            case ITALIAN -> RegisterStrings.italian;
            case USER_EXISTS -> RegisterStrings.userExists;
            case ACCOUNT_DEACTIVATED -> RegisterStrings.accountDeactivated;
            case FRAUD_ERR, FRAUD_INVESTIGATION -> RegisterStrings.fraud;
            case VALIDATION_ERR -> RegisterStrings.validationError;
            case MISC_ERROR -> RegisterStrings.miscError;
            case REGULATED_COUNTRY -> RegisterStrings.regulatedCountry;
            case WRONG_INTRODUCER -> RegisterStrings.wrongIntroducer;
            case PEP_MATCHING -> RegisterStrings.pepMatching;
            case EXISTING_FISCAL_CODE -> RegisterStrings.existingFiscalCode;
            case AAMS_ERROR -> RegisterStrings.aamsError;
            case STRAIGHT_REG_NOT_ALLOWED -> RegisterStrings.straightRegNotAllowed;
            default -> RegisterStrings.genericError;
        };
    }
}
