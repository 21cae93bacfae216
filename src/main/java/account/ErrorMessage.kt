/*
 * Gives each ErrorCode a short lowercase text label through an extension property.
 */
package account

/**
 * The when has no else branch, so adding an ErrorCode entry fails compilation until a label is
 * added here; each access builds the result anew from the enum value.
 */
val ErrorCode.message: String
    get() = when (this) {
        // OK also gets a label, "none", so every code yields text.
        ErrorCode.OK -> "none"
        ErrorCode.MISC_ERROR -> "misc"
        ErrorCode.FRAUD_INVESTIGATION -> "fraud investigation"
        ErrorCode.LOGIN_EXISTS -> "login exists"
        ErrorCode.EMAIL_EXISTS -> "email exists"
        ErrorCode.INVALID_OFFER_CODE -> "invalid offer code"
        ErrorCode.RISKY_COUNTRY -> "risky country"
        ErrorCode.ITALIAN -> "italian"
        ErrorCode.USER_EXISTS -> "user exists"
        ErrorCode.ACCOUNT_EXISTS -> "account exists"
        ErrorCode.ACCOUNT_DEACTIVATED -> "account deactivated"
        ErrorCode.MONTHLY_DEPOSIT_LIMIT_REQUIRED -> "monthly deposit limit required"
        ErrorCode.NOT_VALIDATED -> "not validated"
        // Several labels shorten the constant name, dropping suffixes such as _ERR or _ERROR,
        // while FAV_EVENTS_ERR gains the word creation.
        ErrorCode.FAV_EVENTS_ERR -> "fav events creation"
        ErrorCode.FRAUD_ERR -> "fraud"
        ErrorCode.VALIDATION_ERR -> "validation"
        ErrorCode.ALREADY_VALIDATED -> "already validated"
        ErrorCode.WRONG_INTRODUCER -> "wrong introducer"
        ErrorCode.POKER_MIGRATION -> "poker migration"
        ErrorCode.REGULATED_COUNTRY -> "regulated country"
        ErrorCode.WRONG_PASSWORD -> "wrong password"
        ErrorCode.SRIJ_VALIDATION_ERROR -> "srij validation"
        ErrorCode.SRIJ_BANNED_PLAYER -> "srij banned player"
        ErrorCode.GAM_STOP_BLOCKED -> "gam stop blocked"
        ErrorCode.SGA_SPELPAUS_BLOCKED -> "sga spelpaus blocked"
        ErrorCode.EAV_BLOCKED -> "eav blocked"
        ErrorCode.TOKEN_NOT_ALLOWED -> "token not allowed"
        ErrorCode.PEP_MATCHING -> "pep matching"
        ErrorCode.EXISTING_FISCAL_CODE -> "existing fiscal code"
        ErrorCode.AAMS_ERROR -> "aams"
        // This label spells out reregistration, so it does not match the constant name word for
        // word.
        ErrorCode.STRAIGHT_REG_NOT_ALLOWED -> "straight reregistration not allowed"
        ErrorCode.UNKNOWN_ERROR -> "unknown"
    }
